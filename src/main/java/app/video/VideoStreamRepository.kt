/*
 * Tracks the current video channel and publishes streams to it. Update signals and user changes
 * are merged into one shared channel flow. Each new user, after duplicates are dropped, restarts
 * the channel transform and cancels the previous one. Publishing waits for the first channel value
 * and posts only when that channel is active.
 */
package app.video

import channel.ActiveVideoChannel
import com.norrivia.social.data.rest.social.model.SocialVideoStreamPublishBody
import flowmapping.MappedFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx3.asFlow
import mapper.VideoRepositoryMapper
import repository.VideoRepository
import sharing.toSharedFlow
import transforms.VideoChannelTransform
import user.UserProvider
import videoapi.VideoRestApi

class VideoStreamRepository(
    userProvider: UserProvider,
    internal val videoRestApiManager: VideoRestApi,
    internal val repositoryMapper: VideoRepositoryMapper
) : VideoRepository {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })

    /**
     * With no replay or buffer, an emit with no subscribers is dropped, so listeners must be
     * collecting first.
     */
    internal val refreshChannel = MutableSharedFlow<Unit>()
    internal val updateChannel = MutableSharedFlow<Unit>()

    // Update signals and user changes both feed the current video channel
    val videoStreamFlow = merge(
        MappedFlow(updateChannel, 11),
        MappedFlow(userProvider.doOnUserChanged().asFlow(), 10)
            .distinctUntilChanged()
            .transformLatest(VideoChannelTransform(null, this, 3)),
    ).toSharedFlow()

    override suspend fun publishStream(streamId: String) {
        // Suspends until the flow produces a channel value.
        val channel = videoStreamFlow.first()
        // Any channel that is not active makes the publish a silent no-op.
        if (channel is ActiveVideoChannel) {
            val body = SocialVideoStreamPublishBody(channel.channelId, streamId)
            videoRestApiManager.publishVideoStream(body)
        }
    }
}
