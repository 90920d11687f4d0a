/*
 * Delegates directly to loadMorePublishedVideoStreamsUseCase with no state changes.
 */
package app.social.explorefeed

internal suspend fun ExploreFeedViewModel.refreshVideoStreams() {
    loadMorePublishedVideoStreamsUseCase.execute()
}
