package com.norrivia.user.feature.promotions.available.model

import app.headerfilter.FilterOption

/**
 * One filter of the promo hub's header (FOR_YOU or NON_STOP) with its localized title. A filter
 * without a type selects nothing.
 */
data class AvailablePromotionsFilter(
    val type: AvailablePromotionsFilterType?,
    private val title: CharSequence,
) : FilterOption {
    override fun getThemeResId(): Int = 0

    override fun getTitle(): CharSequence = title

    override fun getSubtitle(): String = ""

    override fun getDescription(): String = ""

    override fun getIconRes(): Int? = null

    /** The filter's type name (FOR_YOU, NON_STOP) picks it as the selected one. */
    override fun getTag(): String? = type?.name
}
