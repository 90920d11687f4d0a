package dorranix.mapper.state

import app.reportproblem.model.ReportProblemUiState
import dorranix.mapper.items.EventStatsItem
import section.ui.SectionHeaderUiState
import showmore.ShowMoreState
import teams.PlayByPlayTeamsUi

/**
 * The timeline section of a soccer match's stats: its header (a post-match timeline has one, a
 * live one none), the teams row, the event rows in order, the show-more row of a folded timeline
 * and the report-a-problem row.
 */
data class DorraNixTimelineState(
    val sectionHeader: SectionHeaderUiState?,
    val teams: PlayByPlayTeamsUi?,
    val events: List<EventStatsItem>,
    val showMore: ShowMoreState?,
    val reportProblem: ReportProblemUiState?,
)
