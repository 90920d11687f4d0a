package com.norrivia.stats.feature.teamdetails.soccer.standings.model.state

import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelAllHomeAwayFilter
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelPullFilterUiState

/**
 * What the team standings screen (≈RalreRel) keeps between renders: the selected season filter
 * (null for the default), the all/home/away filter ([filters]) and the group page of each table by table id,
 * and which cup rounds are expanded by round id.
 */
data class SoccerRalreRelListState(
    val selectedFilter: SoccerRalreRelPullFilterUiState?,
    val filters: Map<String, SoccerRalreRelAllHomeAwayFilter.Type>,
    val selectedGroupIndices: Map<String, Int>,
    val expandedCupRounds: Map<String, Boolean>,
) {
    /** The all/home/away filter of each table ([filters]), under the name that RalreRelMapper reads. */
    val selectedFilters: Map<String, SoccerRalreRelAllHomeAwayFilter.Type> get() = filters
}
