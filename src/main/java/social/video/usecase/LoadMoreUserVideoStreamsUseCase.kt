package social.video.usecase

import social.video.data.VideoStreamsRepository

/** Loads the next page of a user's published videos, if there is one. */
class LoadMoreUserVideoStreamsUseCase(private val repository: VideoStreamsRepository) {
    suspend fun loadMore(userId: String) = repository.loadMoreUser(userId)

    suspend operator fun invoke(userId: String) = loadMore(userId)
}
