package model

import marketmodel.MarketPicksUiModel

/**
 * A special's market row that shows its title over its pick (SpecialDetailsMarketTitleViewHolder):
 * the market's [header] (its title) and its [picks]; either may be missing.
 */
data class MarketTitleUiModel(
    private val header: MarketHeaderUiModel?,
    private val picks: MarketPicksUiModel?,
) {
    fun header(): MarketHeaderUiModel? = header

    fun picks(): MarketPicksUiModel? = picks
}
