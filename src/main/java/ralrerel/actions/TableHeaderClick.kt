package ralrerel.actions

import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelPullFilterUiState

/** The user picked the season [filter] in the standings' season pull filter. */
data class TableHeaderClick(
    val filter: SoccerRalreRelPullFilterUiState,
) : RalreRelAction()
