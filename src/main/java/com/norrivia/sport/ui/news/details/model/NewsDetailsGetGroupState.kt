package com.norrivia.sport.ui.news.details.model

/**
 * The bet groups of the events that a news article's widgets show: the ids of the groups that are
 * expanded, the ids of the user's favourite groups, and the index of the selected group filter.
 */
data class NewsDetailsGetGroupState(
    val expandedGroupIds: List<String>,
    val favoriteGroupIds: List<String>,
    val selectedGroupIndex: Int,
)
