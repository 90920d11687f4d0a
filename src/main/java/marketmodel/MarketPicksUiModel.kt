package marketmodel

import odds.state.BaseSelectionUiState

/**
 * The picks of one market, laid out by the market view in [desiredColumnNum] equal columns. A new
 * [id] makes the market view build its pick views again instead of rebinding them.
 */
data class MarketPicksUiModel(
    val id: String,
    val picks: List<BaseSelectionUiState>?,
    val desiredColumnNum: Int,
)
