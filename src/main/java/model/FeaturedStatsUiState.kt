package model

/**
 * The featured stats row of a player's stats: the stats shown side by side, sharing the row width.
 */
data class FeaturedStatsUiState(
    val stats: List<CategorizedStatUiState>,
)
