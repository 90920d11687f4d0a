package news.details

import odds.state.BaseSelectionUiState
import offer.event.ui.EventCardData
import stats.EventStatsArgs

/** What the rows of a news article's details ask of its presenter. */
interface NewsDetailsActions {

    /** An event card of the article changed its state. */
    fun onUiStateChanged(uiState: EventCardData)

    /** An odd of an event of the article was tapped: it goes into or out of the betslip. */
    fun onSelectionUiState(selectionUiState: BaseSelectionUiState, payload: Any?)

    /** An event of the article was tapped: its details open. */
    fun openEventDetails(argsData: EventStatsArgs, payload: Any?)

    /** A competition of the article was tapped: its details (≈DravaNia) open. */
    fun openDravaNia(argsData: Any)
}
