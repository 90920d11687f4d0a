package social.video.usecase

import app.video.VideoFeedItem
import kotlinx.coroutines.flow.Flow
import social.video.data.VideoStreamsRepository

/** The published social videos loaded so far (the first page on first collection). */
class ObservePublishedVideoStreamsUseCase(private val repository: VideoStreamsRepository) {
    operator fun invoke(): Flow<List<VideoFeedItem>> = repository.observePublished()
}
