package com.norrivia.offer.feature.match.odds.model

/**
 * A chip of a match's odds header: a market group ([id] is the group's id) or the bet-builder
 * (≈PellaDex) entry, with the [name] shown on it.
 */
data class OddsPullFilter(
    override val id: Long,
    override val name: String,
    val type: OddsPullFilterType,
) : com.norrivia.core.view.filter.HeaderFilter {
    val filterId: Long
        get() = id

    // As a header filter option (app.headerfilter.HeaderFilterViewModel): a chip with its name.
    override fun getThemeResId(): Int = 0

    override fun getTitle(): CharSequence = name

    override fun getSubtitle(): String = ""

    override fun getDescription(): String = name

    override fun getIconRes(): Int? = null

    override fun getTag(): String = id.toString()

    enum class OddsPullFilterType {
        MARKET_GROUP,
        PELLADEX,
    }
}
