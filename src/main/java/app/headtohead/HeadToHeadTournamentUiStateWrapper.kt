/*
 * Groups the state for one tournament's head-to-head section: its header with an optional filter,
 * an info block, standings rows, and optional show-all and report-problem entries.
 */
package app.headtohead

import section.ui.SectionHeaderUiState
import filters.AllOnCourtFilterState
import info.HeadToHeadInfoUiState
import showmore.ShowMoreState
import table.StandingsRowInput
import app.reportproblem.model.ReportProblemUiState

data class HeadToHeadTournamentUiStateWrapper(
    val headerUiState: SectionHeaderUiState,
    val headerFilterUiState: AllOnCourtFilterState?,
    val infoUiState: HeadToHeadInfoUiState,
    val itemViewModels: List<StandingsRowInput>,
    val showAllUiState: ShowMoreState?,
    val reportProblemUiState: ReportProblemUiState?,
)
