package com.norrivia.sport.ui.search.pager.model

/**
 * State of the search screen: the current query, and isFirstSearch, which stays set only while
 * every query typed so far was longer than two characters.
 */
data class SearchPagerState(
    val query: String,
    val isFirstSearch: Boolean,
)
