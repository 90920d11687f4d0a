/*
 * Hands the given value unchanged to likeAnalysisUseCase and returns.
 */
package app.social.explorefeed

internal suspend fun ExploreFeedViewModel.saveValue(value: String) {
    likeAnalysisUseCase.execute(value)
}
