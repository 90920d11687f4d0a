package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import modal.BonusDialogUiModel

/**
 * Builds an alert from a [BonusDialogUiModel] (title, description, primary and secondary button
 * labels): the primary button runs the positive action, the secondary one only closes the alert.
 * [build] gives the alert; it still has to be shown.
 */
class AlertBuilder(private val context: Context) {

    private var message: BonusDialogUiModel? = null
    private var positiveAction: (() -> Any?)? = null

    fun setMessage(message: BonusDialogUiModel): AlertBuilder {
        this.message = message
        return this
    }

    /** Runs [action] when the primary button is tapped (after the alert closes). */
    fun setPositiveAction(action: () -> Any?): AlertBuilder {
        positiveAction = action
        return this
    }

    fun build(): AlertDialog {
        val model = message
        val builder = AlertDialog.Builder(context)
        model?.title?.let { builder.setTitle(it) }
        model?.description?.let { builder.setMessage(it) }
        model?.primaryActionText?.let { text -> builder.setPositiveButton(text) { _, _ -> positiveAction?.invoke() } }
        model?.secondaryActionText?.let { text -> builder.setNegativeButton(text) { _, _ -> } }
        return builder.create()
    }
}
