/*
 * Builds localized messages on demand: two Lazy holders wait until first read to localize the
 * camera access modal and the recording restriction snackbar through MessageSupplier, while
 * createVerifyMessage builds a new snackbar carrying the caller's action on each call.
 */
package app.jalvedor.dialogs

import actions.SnackbarAction
import localization.LocalizationManager
import snackbar.SnackbarMessage

class JalveDorMessages(
    val localizationManager: LocalizationManager,
) {

    val cameraAccessDialog = lazy(MessageSupplier(this, 0))
    val restrictionToast = lazy(MessageSupplier(this, 1))

    fun createVerifyMessage(action: SnackbarAction): SnackbarMessage {
        val message = localizationManager.localize("social.analysis.verify_message", *arrayOf<Any>())
        val actionText = localizationManager.localize("social.chat.kyc_button")
        return SnackbarMessage(
            message = message,
            duration = 4000,
            actionText = actionText,
            action = action,
        )
    }
}
