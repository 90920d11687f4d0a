package app.headtohead

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/**
 * isTop and isBottom are independent; either one marks the row as an edge row.
 */
data class HeadToHeadPerformanceTeamUiState(
    val teamName: CharSequence,
    val teamDetailsArgsData: TeamDetailsArgsData,
    val formViewModels: List<Object>,
    val isTop: Boolean,
    val isBottom: Boolean,
) {
    /** The team to open, as the performance section's row keys read it. */
    val data: TeamDetailsArgsData get() = teamDetailsArgsData
}
