package app.rensator

import analytics.AnalyticsModel

/**
 * One highlight of the super bets (≈RensaTor) carousel of the match odds list: its id, its title
 * and text, and what its "view all" reports to analytics ([analyticsModel]).
 */
data class RensaTorHighlightsItemUiState(
    val id: String,
    val title: String?,
    val description: String?,
    val analyticsModel: AnalyticsModel?,
)
