package com.norrivia.offer.feature.sport.state.model

/**
 * The tournaments list of the sports tab: the sport, the ids of its tournament groups that are
 * expanded, and whether the list is to be reloaded for a new sport ([sportChanged]).
 */
data class SportTournamentsState(
    val sportId: Int,
    val expandedGroups: List<String>,
    val sportChanged: Boolean,
)
