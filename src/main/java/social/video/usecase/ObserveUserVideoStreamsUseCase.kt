package social.video.usecase

import app.video.VideoFeedItem
import kotlinx.coroutines.flow.Flow
import social.video.data.VideoStreamsRepository

/** A user's published videos loaded so far (the first page on first collection). */
class ObserveUserVideoStreamsUseCase(private val repository: VideoStreamsRepository) {
    operator fun invoke(userId: String): Flow<List<VideoFeedItem>> = repository.observeUser(userId)
}
