package forwarded

import presentation.NoAction

/**
 * A screen's view model as app.forwarding.ForwardingViewModel wraps it: it handles the screen's
 * actions ([handleAction]) and its event that carries nothing ([handleEvent]).
 */
interface ForwardedViewModel {
    fun handleAction(actionData: ForwardedAction)
    fun handleEvent(actionData: NoAction)
}
