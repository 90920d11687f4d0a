package com.norrivia.sport.ui.search.pager.model

/**
 * State of the search screen: the current query, and isFirstSearch, which stays set only while
 * every query typed so far was longer than two characters.
 */
data class SearchPagerState(
    val query: String,
    val isFirstSearch: Boolean,
) {
    /**
     * Whether the search is still being typed: the query is shorter than the three characters a
     * search needs, so the recent searches show in place of the results.
     */
    val isFocused: Boolean
        get() = query.length < 3
}
