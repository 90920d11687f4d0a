package dialog

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import dialogstate.DialogUiState

/**
 * Builds a two-button dialog from a [DialogUiState] (title, description, button labels and an
 * illustration given as a theme attribute): the positive button runs the positive action, the
 * negative one only closes the dialog. [build] gives the dialog; it still has to be shown.
 */
class DialogBuilder(private val context: Context) {

    private var uiState: DialogUiState? = null
    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    fun setUiState(uiState: DialogUiState): DialogBuilder {
        this.uiState = uiState
        return this
    }

    /** Runs [action] when the positive button is tapped (after the dialog closes). */
    fun setPositiveAction(action: () -> Unit): DialogBuilder {
        positiveAction = action
        return this
    }

    /** Runs [action] when the negative button is tapped (after the dialog closes). */
    fun setNegativeAction(action: () -> Unit): DialogBuilder {
        negativeAction = action
        return this
    }

    fun build(): AlertDialog {
        val state = uiState
        val builder = AlertDialog.Builder(context)
        state?.title?.let { builder.setTitle(it) }
        state?.description?.let { builder.setMessage(it) }
        // The illustration is drawn only when the theme gives the attribute a drawable.
        state?.iconAttr?.let { attr ->
            val value = TypedValue()
            if (context.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
                builder.setIcon(value.resourceId)
            }
        }
        state?.positiveButtonText?.let { text -> builder.setPositiveButton(text) { _, _ -> positiveAction?.invoke() } }
        state?.negativeButtonText?.let { text -> builder.setNegativeButton(text) { _, _ -> negativeAction?.invoke() } }
        return builder.create()
    }
}
