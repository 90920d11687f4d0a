package account.promotions.presenter

import state.PromotionsFilterUiState
import state.PromotionsUiState

/** The promotions screen as its presenter drives it. */
interface PromotionsView {

    /** Shows [uiState]: the promotion rows of the selected status, or why there are none. */
    fun render(uiState: PromotionsUiState)

    /** Shows the status filters that the user picks from. */
    fun showFilters(filters: List<PromotionsFilterUiState>)
}
