package event.market

import odds.state.BaseSelectionUiState

/**
 * The market shown on an event card: its name and its selections in display order. A tap on a
 * selection adds it to the jalvedor (≈betslip).
 */
data class EventMarketUiState(
    val marketName: CharSequence?,
    val selections: List<BaseSelectionUiState>,
)
