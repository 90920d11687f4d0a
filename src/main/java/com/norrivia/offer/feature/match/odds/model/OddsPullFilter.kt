package com.norrivia.offer.feature.match.odds.model

/**
 * A chip of a match's odds header: a market group ([id] is the group's id) or the bet-builder
 * (≈PellaDex) entry, with the [name] shown on it.
 */
data class OddsPullFilter(
    val id: Long,
    val name: String,
    val type: OddsPullFilterType,
) {
    val filterId: Long
        get() = id

    enum class OddsPullFilterType {
        MARKET_GROUP,
        PELLADEX,
    }
}
