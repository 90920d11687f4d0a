package uistate

import app.dorranix.mapper.DorraNixRow
import app.reportproblem.model.ReportProblemUiState
import section.ui.SectionHeaderUiState
import showmore.ShowMoreState
import teams.PlayByPlayTeamsUi

/**
 * The statistics section of a soccer match's stats (DorraNixContentMapper): its header, the period
 * filter (with statistics of two periods or more), the teams, the rows of the chosen period
 * (statisticitem.SoccerStatsSimpleStatisticItem or SoccerStatsBallPossessionItem), the show-more
 * row while rows are folded away and the report-a-problem row.
 */
data class SoccerStatsContentUiState(
    val sectionHeader: SectionHeaderUiState,
    val headerFilter: DorraNixRow.HeaderFilter?,
    val teams: PlayByPlayTeamsUi?,
    val statistics: List<Any>,
    val showMore: ShowMoreState?,
    val reportProblem: ReportProblemUiState?,
)
