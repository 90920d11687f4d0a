/*
 * Marks the feed as loading, then runs the refresh use case.
 */
package app.social.explorefeed

import kotlinx.coroutines.flow.update

internal suspend fun ExploreFeedViewModel.awaitReady() {
    loadingState.update { true }
    refreshExploreFeedContentsUseCase.execute()
}
