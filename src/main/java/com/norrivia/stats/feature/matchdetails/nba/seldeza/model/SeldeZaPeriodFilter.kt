package com.norrivia.stats.feature.matchdetails.nba.seldeza.model

/**
 * One period tab of a basketball play-by-play (≈SeldeZa): the period's [sequence] number and its
 * localized [label].
 */
data class SeldeZaPeriodFilter(
    val sequence: Int,
    val label: CharSequence,
) {
    /** The period this filter selects. */
    val period: Int
        get() = sequence
}
