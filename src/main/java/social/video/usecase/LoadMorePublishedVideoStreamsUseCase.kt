package social.video.usecase

import social.video.data.VideoStreamsRepository

/** Loads the next page of the published social videos, if there is one. */
class LoadMorePublishedVideoStreamsUseCase(private val repository: VideoStreamsRepository) {
    suspend fun loadMore() = repository.loadMorePublished()

    suspend operator fun invoke() = loadMore()
}
