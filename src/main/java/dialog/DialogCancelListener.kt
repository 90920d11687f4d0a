package dialog

import android.content.DialogInterface

/**
 * Runs [action] when the dialog is cancelled (back press or a tap outside), so cancelling counts as
 * the choice that [action] stands for. [site] numbers the place that set the listener.
 */
class DialogCancelListener(
    private val action: () -> Unit,
    val site: Int,
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        action()
    }
}
