package com.norrivia.stats.feature.teamdetails.soccer.standings.model.state

import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelAllHomeAwayFilter
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelPullFilterUiState

/**
 * What the team standings screen (≈RalreRel) keeps between renders: the selected season filter
 * (null for the default), the all/home/away filter and the group page of each table by table id,
 * and which cup rounds are expanded by round id.
 */
data class SoccerRalreRelListState(
    val selectedFilter: SoccerRalreRelPullFilterUiState?,
    val selectedFilters: Map<String, SoccerRalreRelAllHomeAwayFilter.Type>,
    val selectedGroupIndices: Map<String, Int>,
    val expandedCupRounds: Map<String, Boolean>,
)
