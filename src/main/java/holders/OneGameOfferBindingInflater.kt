/*
 * Builds the cashout summary row in code, with the inflate-style signature a binding factory
 * takes: a horizontal card whose label fills the free width and whose bold value keeps its own
 * width at the end.
 */
package holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

/** Builds the cashout summary row ([OneGameOfferBinding]): the label, and the value at its end. */
object OneGameOfferBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> OneGameOfferBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OneGameOfferBinding {
        val context = inflater.context
        val root = TicketRowViews.card(context, LinearLayout.HORIZONTAL)
        // The card starts rounded on both ends, so this redecorates it square, as a middle card of
        // a group.
        TicketRowViews.decorate(root, isFirst = false, isLast = false)
        val label = TicketRowViews.text(context)
        val value = TicketRowViews.text(context, bold = true)
        root.addView(TicketRowViews.weighted(label, 1f))
        root.addView(TicketRowViews.weighted(value, 0f))
        // Attaching without a parent throws IllegalArgumentException instead of silently dropping
        // the row.
        if (attachToParent) requireNotNull(parent) { "No parent to attach the cashout summary to" }.addView(root)
        return OneGameOfferBinding(root, label, value)
    }
}
