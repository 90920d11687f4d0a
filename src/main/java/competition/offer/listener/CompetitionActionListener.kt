package competition.offer.listener

import odds.state.BaseSelectionUiState
import offermodel.AdditionalDetailsUiModel

/** What a competition's offer list reports from its rows: a tapped event and a tapped pick. */
interface CompetitionActionListener {

    /** The event card whose details [argsData] names was tapped ([payload]: the card's analytics data). */
    fun navigateToEventDetails(argsData: AdditionalDetailsUiModel, payload: Any?)

    /** The pick [selectionUiState] was tapped (put on or taken off the jalvedor, ≈betslip). */
    fun onSelectionChanged(selectionUiState: BaseSelectionUiState, payload: Any?)
}
