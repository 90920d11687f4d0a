/*
 * Builds an AlertDialog from a message and one OK action: the two setters only store their values,
 * and create reads them once into a new dialog.
 */
package app.social.explorefeed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A message dialog with one (OK) button whose tap runs the given action. */
class DialogBuilder(private val context: Context) {
    private var message: CharSequence? = null
    private var onPositive: (() -> Unit)? = null

    fun setMessage(message: CharSequence?): DialogBuilder = apply { this.message = message }

    fun setPositiveButton(onClick: () -> Unit): DialogBuilder = apply { onPositive = onClick }

    /**
     * Setters called after create don't change the dialog already built; with no action set, OK
     * only dismisses it.
     */
    fun create(): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPositive?.invoke() }
            .create()
}
