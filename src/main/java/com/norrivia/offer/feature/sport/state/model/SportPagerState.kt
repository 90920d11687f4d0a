package com.norrivia.offer.feature.sport.state.model

/**
 * The sports tab pager: the selected sport and, on the calendar page only, whether its tournaments
 * are collapsed (null on the other pages).
 */
data class SportPagerState(
    val sportId: Int,
    val collapsed: Boolean?,
) {
    /** The pager position, which is the selected sport. */
    val position: Int
        get() = sportId
}
