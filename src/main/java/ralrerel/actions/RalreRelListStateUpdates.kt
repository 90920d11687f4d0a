package ralrerel.actions

import com.norrivia.stats.feature.teamdetails.soccer.standings.model.state.SoccerRalreRelListState

/** The season that the user picked is the selected one. */
fun SoccerRalreRelListState.onTableHeaderClick(action: TableHeaderClick): SoccerRalreRelListState =
    copy(selectedFilter = action.filter)

/** The table's group page is the one that the user moved to; the other tables keep theirs. */
fun SoccerRalreRelListState.onTableHeaderArrowClick(action: TableHeaderArrowClick): SoccerRalreRelListState =
    copy(selectedGroupIndices = selectedGroupIndices + (action.tableId to action.newIndex))

/** The tapped cup round's matches are shown, or hidden when they were (a round not yet tapped is collapsed). */
fun SoccerRalreRelListState.onTableCellClick(action: TableCellClick): SoccerRalreRelListState =
    copy(expandedCupRounds = expandedCupRounds + (action.cupRoundId to !(expandedCupRounds[action.cupRoundId] ?: false)))
