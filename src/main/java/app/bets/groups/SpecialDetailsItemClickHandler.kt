/*
 * Wraps a tapped selection in a MarketPickClick and passes it to the fragment's view model. The
 * cast throws if that view model is not a SpecialDetailsViewModel.
 */
package app.bets.groups

import odds.state.BaseSelectionUiState

class SpecialDetailsItemClickHandler(
    private val receiver: SpecialDetailsFragment,
) : Function1<BaseSelectionUiState, Unit> {
    override fun invoke(p1: BaseSelectionUiState) {
        val value = receiver.viewModel as SpecialDetailsViewModel
        value.handleAction(MarketPickClick(p1))
    }
}
