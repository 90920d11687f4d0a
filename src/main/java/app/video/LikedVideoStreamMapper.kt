/*
 * Turns each batch of video streams into mapped items, looking up each stream's user and whether
 * its id is liked, then emits the list downstream.
 */
package app.video

import com.norrivia.social.data.VideoStreams
import kotlinx.coroutines.flow.FlowCollector

internal class LikedVideoStreamMapper(private val downstream: FlowCollector<List<Any?>>,
    private val likedIdsSource: ChatPresenter) : FlowCollector<VideoStreams> {
    override suspend fun emit(value: VideoStreams) {
        val videoStreams = value.videoStreams
        val users = value.users
        val streamIds = videoStreams.map { it.streamId }
        // Liked ids are looked up once for the whole batch, not per stream.
        val likedIds = likedIdsSource.likedIds(streamIds)
        val mapper = likedIdsSource.videoStreamMapper
        downstream.emit(videoStreams.map {
            // When no user matches, null is passed; when several match, the first is used.
            val user = users.firstOrNull { streamUser -> streamUser.userId == it.userId }
            mapper.map(it, user, likedIds.contains(it.streamId))
        })
    }
}
