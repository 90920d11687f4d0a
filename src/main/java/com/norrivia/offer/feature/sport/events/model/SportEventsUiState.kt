package com.norrivia.offer.feature.sport.events.model

/**
 * What the sports tab's day list shows: the rows of the day's calendar list ([calendar]), the
 * popular super bets row over it ([popularSection]) and whether it is still loading.
 */
data class SportEventsUiState(
    val calendar: List<Any>,
    val popularSection: PopularSection = PopularSection(),
    val progress: Boolean = false,
) {
    /** The items of the popular super bets (RensaTor) row; none hides the row. */
    data class PopularSection(
        val popular: List<Any> = emptyList(),
    )
}
