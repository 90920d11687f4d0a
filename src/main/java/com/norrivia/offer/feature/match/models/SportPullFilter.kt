package com.norrivia.offer.feature.match.models

import androidx.annotation.DrawableRes

/**
 * The pull-down filter of a sport's event list: its [label], the filter it applies (a list filter
 * type such as upcoming/live/resulted, or a favourites ordering) and an optional icon.
 */
data class SportPullFilter(
    val label: CharSequence,
    val filter: Enum<*>,
    @DrawableRes val iconRes: Int? = null,
) {
    val pullFilter: Enum<*>
        get() = filter
}
