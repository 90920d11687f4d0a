package com.norrivia.sport.ui.search.interactor

/**
 * The search screen's state: the text searched for, and whether the stats search ([isLoading]) or
 * the odds search ([isOddsLoading]) is still running.
 */
data class SearchPagerInteractorState(
    val query: String,
    val isLoading: Boolean,
    val isOddsLoading: Boolean,
) {
    /** The text searched for, as the results pipeline reads it. */
    val searchTerm: String
        get() = query
}
