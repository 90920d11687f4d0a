/*
 * Forwards two-argument callbacks from event cards to the adapter's action listener. Kind 0 opens
 * event details for an AdditionalDetailsUiModel, and any other kind reports a selection change for
 * a BaseSelectionUiState. In both cases the second argument is passed on unchanged.
 */
package competition.offer.adapter

import competition.offer.listener.CompetitionActionListener as CompetitionOfferPresenter
import offermodel.AdditionalDetailsUiModel
import odds.state.BaseSelectionUiState

class OfferAdapterCallback(
    val owner: CompetitionOfferListAdapter,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> (owner.actionListener as CompetitionOfferPresenter).navigateToEventDetails(
                p1 as AdditionalDetailsUiModel, p2,
            )
            else -> (owner.actionListener as CompetitionOfferPresenter).onSelectionChanged(
                p1 as BaseSelectionUiState, p2,
            )
        }
    }
}
