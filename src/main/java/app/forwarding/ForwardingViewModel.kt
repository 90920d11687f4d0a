/*
 * Wraps a ForwardedViewModel and passes actions and events straight through to it, adding no
 * behaviour. Every other member is delegated by Kotlin class delegation.
 */
package app.forwarding

import forwarded.ForwardedAction
import forwarded.ForwardedViewModel
import presentation.NoAction

class ForwardingViewModel(
    private val viewModel: ForwardedViewModel
) : ForwardedViewModel by viewModel {
    override fun handleAction(actionData: ForwardedAction) {
        viewModel.handleAction(actionData)
    }

    override fun handleEvent(actionData: NoAction) = viewModel.handleEvent(NoAction)
}
