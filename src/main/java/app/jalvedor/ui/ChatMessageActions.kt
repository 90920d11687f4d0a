package app.jalvedor.ui

import android.content.DialogInterface

/**
 * The buttons of the betslip screen's "clear the betslip?" dialog, by [kind]: 0 (yes) clears the
 * betslip through the presenter, any other kind (no) keeps it. Both close the dialog.
 */
class ChatMessageActions(
    private val fragment: JalveDorFragment,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> fragment.getPresenter().deleteJalveDor()
            else -> Unit
        }
        dialog?.dismiss()
    }
}
