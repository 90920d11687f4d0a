/*
 * Makes the status row in code without a layout file: one horizontal card, its two text views, and
 * the binding that hands them to ErrorViewHolder.
 */
package holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

/** Builds the ticket's status row ([ErrorBinding]): the label, and the status at its end. */
object ErrorBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ErrorBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ErrorBinding {
        val context = inflater.context
        val root = TicketRowViews.card(context, LinearLayout.HORIZONTAL)
        val label = TicketRowViews.text(context)
        val status = TicketRowViews.text(context, bold = true)
        // The label gets weight 1 and the status 0, so the label takes the spare width.
        root.addView(TicketRowViews.weighted(label, 1f))
        root.addView(TicketRowViews.weighted(status, 0f))
        // Asking to attach with a null parent fails with this message; with attachToParent false
        // the parent is ignored.
        if (attachToParent) requireNotNull(parent) { "No parent to attach the status row to" }.addView(root)
        return ErrorBinding(root, label, status)
    }
}
