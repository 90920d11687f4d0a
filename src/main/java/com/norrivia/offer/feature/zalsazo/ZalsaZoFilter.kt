package com.norrivia.offer.feature.zalsazo

import app.headerfilter.FilterOption

/**
 * One filter chip of the stats checker (≈ZalsaZo) on a tab of the match odds page: its [type] (the
 * statistic that the chip selects, kept per tab in OddsState.selectedStatsFilterMap) and its title.
 */
data class ZalsaZoFilter(
    val type: Type,
    private val title: String,
    private val themeResId: Int = 0,
    private val iconRes: Int? = null,
) : FilterOption {

    /** The statistic a stats checker filter selects, by its key. */
    data class Type(val key: String)

    override fun getThemeResId(): Int = themeResId

    override fun getTitle(): CharSequence = title

    override fun getSubtitle(): String = ""

    override fun getDescription(): String = ""

    override fun getIconRes(): Int? = iconRes

    override fun getTag(): String = type.key
}
