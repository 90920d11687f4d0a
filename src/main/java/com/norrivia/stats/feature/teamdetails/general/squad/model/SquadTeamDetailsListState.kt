package com.norrivia.stats.feature.teamdetails.general.squad.model

/**
 * The filter choices of the team squad list: for each section id, the id of its selected filter.
 */
data class SquadTeamDetailsListState(
    val selectedFilters: Map<String, String>,
)
