/*
 * Event carrying the UI state of the market selection that was picked.
 */
package app.bets.groups

import odds.state.BaseSelectionUiState

data class MarketPickClick(
    val selectionUiState: BaseSelectionUiState,
) : GroupHeaderEvent()
