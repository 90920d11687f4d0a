package usecase

import app.video.VideoFeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The bet ticket that a video carries (its id), or null. The social back end's videos are a
 * recording's id and its streamer only (com.norrivia.social.data.VideoStream), so no video carries
 * one.
 */
class ObserveVideoPlayerTicketUseCase {
    operator fun invoke(video: VideoFeedItem): Flow<String?> = flowOf(null)
}
