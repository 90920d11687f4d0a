package com.norrivia.sport.ui.search.pager.pref

/**
 * One entry of the sport search's recent searches, as kept in the preferences: what was opened
 * ([type], e.g. "team", "competition", "player", "event"), its [id] and the [label] shown for it.
 */
data class RecentlySearchItem(
    val id: String,
    val label: String,
    val type: String,
)
