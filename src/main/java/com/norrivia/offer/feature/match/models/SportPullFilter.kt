package com.norrivia.offer.feature.match.models

import androidx.annotation.DrawableRes
import app.headerfilter.FilterOption

/**
 * The pull-down filter of a sport's event list: its [label], the filter it applies (a list filter
 * type such as upcoming/live/resulted, or a favourites ordering) and an optional icon. It is an
 * option of the list's filter header: titled by its label, with the header's own theme (no theme
 * of its own) and no subtitle or description.
 */
data class SportPullFilter(
    val label: CharSequence,
    val filter: Enum<*>,
    @get:JvmName("iconResId") @DrawableRes val iconRes: Int? = null,
) : FilterOption {
    val pullFilter: Enum<*>
        get() = filter

    override fun getThemeResId(): Int = 0

    override fun getTitle(): CharSequence = label

    override fun getSubtitle(): String = ""

    override fun getDescription(): String = ""

    override fun getIconRes(): Int? = iconRes
}
