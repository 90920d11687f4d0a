package app.jalvedor.dialogs

import modal.BonusDialogUiModel
import snackbar.SnackbarMessage

// Index 0 builds the camera access modal, any other index the recording restriction snackbar.
class MessageSupplier(
    private val owner: JalveDorMessages,
    private val caseIndex: Int,
) : Function0<Any> {

    /**
     * Called at most once per lazy holder in JalveDorMessages, so the texts are localized on first
     * access rather than when the holder is built.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val title = owner.localizationManager.localize("social.video.modal.camera_access.title")
                // The empty spread passes no format arguments to the description text.
                val desc = owner.localizationManager.localize("social.video.modal.camera_access.desc", *arrayOf<Any>())
                val primaryAction = owner.localizationManager.localize("social.video.modal.camera_access.action_primary")
                val secondaryAction = owner.localizationManager.localize("social.video.modal.camera_access.option_link")
                return BonusDialogUiModel(
                    title,
                    desc,
                    primaryAction,
                    secondaryAction,
                    2130969985,
                )
            }

            else -> {
                val message = owner.localizationManager.localize("social.video.recording.toast.restriction")
                return SnackbarMessage(message = message)
            }
        }
    }
}
