package streams

import app.video.VideoFeedItem
import kotlinx.coroutines.flow.FlowCollector
import usecase.ObserveVideoStreamUseCase

/**
 * A step of the video player's streams, chosen by [kind]:
 * - 17: from the loaded videos, the one of [videoId] (null while it is not loaded).
 */
class StreamLambda(
    private val continuation: Any?,
    private val useCase: ObserveVideoStreamUseCase,
    private val videoId: String,
    private val kind: Int,
) : suspend (FlowCollector<VideoFeedItem?>, List<VideoFeedItem>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<VideoFeedItem?>, streams: List<VideoFeedItem>) {
        when (kind) {
            17 -> collector.emit(streams.firstOrNull { it.stream.streamId == videoId })
            else -> throw IllegalArgumentException("No stream step $kind")
        }
    }
}
