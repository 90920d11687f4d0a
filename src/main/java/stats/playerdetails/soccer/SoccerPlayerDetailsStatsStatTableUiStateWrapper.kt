/*
 * Pairs one stat category's UI state with a star-projected list of stat view models.
 */
package stats.playerdetails.soccer

import statsmodel.StatCategoryUiState as CategoryUiState

data class SoccerPlayerDetailsStatsStatTableUiStateWrapper(
    val categoryUiState: CategoryUiState,
    val statViewModels: List<*>,
)
