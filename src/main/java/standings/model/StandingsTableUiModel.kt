package standings.model

import courtfilter.AllOnCourtFilterState
import info.HeadToHeadInfoUiState
import section.ui.SectionHeaderUiState
import showmore.ShowMoreState
import table.StandingsRowInput

/**
 * One table of a soccer team's standings (app.teamdetails.standings.StandingsTableMapper): its group
 * [id], the competition's header, the all/home/away filters (null: none), the column headers
 * ([tableInfo]), the rows shown around the team ([items]) and the see-more button to the whole table.
 */
data class StandingsTableUiModel(
    val id: String,
    val sectionHeader: SectionHeaderUiState?,
    val allHomeAwayFilters: AllOnCourtFilterState?,
    val tableInfo: HeadToHeadInfoUiState,
    val items: List<StandingsRowInput>,
    val seeMore: ShowMoreState,
)
