package valreto

import ui.ActionData

/**
 * The basketball lineups presenter ([BasketballLineupsPresenter]) as its screen drives it: the
 * survey check, the observation of the screen's state, and the user's actions ([handle], which the
 * screen's click lambdas call, hands each to [handleAction]).
 */
interface ChatMessageActions {
    fun checkActiveSurvey()

    fun observeState()

    /** Takes one action of the screen; the presenter overrides it and calls super first. */
    fun handleAction(actionData: ActionData) {}

    /** An action of the screen (a click, a filter change), passed on to [handleAction]. */
    fun handle(action: ActionData) = handleAction(action)
}
