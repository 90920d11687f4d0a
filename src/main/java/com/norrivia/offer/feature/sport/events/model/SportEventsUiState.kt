package com.norrivia.offer.feature.sport.events.model

/**
 * What the sports tab's day list shows: the rows of the day's calendar list ([calendar]), the
 * popular super bets row over it ([popularSection]), whether it is still loading, and the empty
 * screen of a day without events ([emptyScreen], with its links to the previous and next match
 * day; null while the day has events) and the calendar's days with the one shown ([days]).
 */
data class SportEventsUiState(
    val calendar: List<Any>,
    val popularSection: PopularSection = PopularSection(),
    val progress: Boolean = false,
    val emptyScreen: emptystate.EmptyStateUiModel? = null,
    val days: app.headerfilter.HeaderFilterViewModel? = null,
) {
    /** The items of the popular super bets (RensaTor) row; none hides the row. */
    data class PopularSection(
        val popular: List<Any> = emptyList(),
    )
}
