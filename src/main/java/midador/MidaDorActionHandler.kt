/*
 * Handles challenge picker actions. Every action first goes to the view model's onActionData; a
 * click then publishes its division id, and both a click and a dismiss send ActionNone.
 */
package midador

import common.ActionNone
import challenge.ChallengeAction
import challenge.ChallengeClick
import challenge.ChallengeDismiss
import division.SelectedPastDivisionIdPublisherImpl

class MidaDorActionHandler(private val viewModel: MidaDorViewModel) :
    Function1<ChallengeAction, Unit> {
    override fun invoke(p1: ChallengeAction) {
        viewModel.onActionData(p1)
        val none = ActionNone
        when (p1) {
            is ChallengeClick -> {
                // The cast needs the publisher to be SelectedPastDivisionIdPublisherImpl, or it
                // throws ClassCastException.
                viewModel.launchInScope {
                    (viewModel.selectedPastDivisionIdPublisher as SelectedPastDivisionIdPublisherImpl)
                        .divisionIdFlow.emit(p1.divisionId)
                }
                viewModel.sendEvent(none)
            }

            ChallengeDismiss -> viewModel.sendEvent(none)
        }
    }
}
