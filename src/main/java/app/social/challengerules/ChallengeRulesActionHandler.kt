/*
 * Turns rules-screen UI actions into view model dispatches: only ActionDismiss is forwarded, as
 * ActionNone, and all other actions are ignored.
 */
package app.social.challengerules

import ui.ActionData
import app.social.state.ActionDismiss
import common.ActionNone

// Handles rules view actions from UI
class ChallengeRulesActionHandler(
    private val viewModel: ChallengeRulesViewModel,
) : (ActionData) -> Unit {
    override fun invoke(action: ActionData) {
        if (action == ActionDismiss) {
            viewModel.dispatch(ActionNone)
        }
    }
}
