/*
 * Callback that wraps each snackbar message it receives in a SnackbarShown action and hands it to
 * the view model's handleAction, whatever caseIndex holds.
 */
package ui.dialog

import presentation.SnackbarShown
import snackbar.SnackbarMessage

class EventForwardingLambda(
    private val viewModel: StateDialogViewModel,
    private val caseIndex: Int
) : Function1<SnackbarMessage, Unit> {
    override fun invoke(message: SnackbarMessage) {
        if (caseIndex == 0) {
            viewModel.handleAction(SnackbarShown(message))
        } else {
            viewModel.handleAction(SnackbarShown(message))
        }
    }
}
