package uistate

import marketmodel.MarketPicksUiModel

/**
 * The odds of a bet group (a market) in a match's odds list, under its header: the [market]'s
 * picks as its MarketView draws them; [isLast] leaves out the bottom divider of the group's last row.
 */
data class BetGroupContentUiState(
    val id: String,
    val market: MarketPicksUiModel,
    val isLast: Boolean = false,
)
