package transforms

import app.video.NoUser
import app.video.UserId
import app.video.VideoStreamRepository
import channel.NoVideoChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import logging.Logger

/**
 * The transformLatest step of the video streams, selected by [kind].
 * - 3: for the user state given ([UserId] or [NoUser]), the live channel of the repository
 *   [owner]: none without a user; else loaded from the back end now and again on every refresh
 *   signal. A failed load gives [NoVideoChannel].
 */
class VideoChannelTransform(
    private val receiver: Any?,
    private val owner: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            3 -> {
                val repository = owner as VideoStreamRepository
                when (value) {
                    is UserId -> repository.refreshChannel
                        .onStart { emit(Unit) }
                        .collect { collector.emit(loadChannel(repository)) }
                    else -> collector.emit(NoVideoChannel)
                }
            }
            else -> throw IllegalArgumentException("No transform of kind $kind")
        }
    }

    private suspend fun loadChannel(repository: VideoStreamRepository): Any = try {
        repository.repositoryMapper.mapChannel(repository.videoRestApiManager.getVideoStreamChannel())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.logger.e(e, "Failed to load the video channel")
        NoVideoChannel
    }
}
