/*
 * Holds the form legend: its title, entries, rating title and description, and whether it is
 * expanded.
 */
package model

data class SoccerPlayerDetailsOverviewPlayerFormLegendUiState(
    val titleText: String,
    val legendEntries: List<LegendEntry>,
    val norriviaPlayerRatingTitle: String,
    val norriviaPlayerRatingDesc: String,
    val isLegendExpanded: Boolean,
)
