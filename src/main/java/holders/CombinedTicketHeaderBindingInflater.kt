package holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Builds the header row of the ticket info card ([CombinedTicketHeaderBinding]): the ticket id,
 * the scanned-ticket icon and the date, in one line; attached to the parent when asked.
 */
object CombinedTicketHeaderBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CombinedTicketHeaderBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CombinedTicketHeaderBinding {
        val context = inflater.context
        val root = TicketRowViews.card(context, LinearLayout.HORIZONTAL)
        TicketRowViews.decorate(root, isFirst = true, isLast = false)
        val ticketId = TicketRowViews.text(context, 14f, bold = true)
        val scanIcon = ImageView(context)
        val date = TicketRowViews.text(context, 12f)
        root.addView(TicketRowViews.weighted(ticketId, 1f))
        val iconSize = TicketRowViews.dp(context, 16)
        root.addView(scanIcon, LinearLayout.LayoutParams(iconSize, iconSize))
        root.addView(TicketRowViews.weighted(date, 0f))
        if (attachToParent) requireNotNull(parent) { "No parent to attach the ticket header to" }.addView(root)
        return CombinedTicketHeaderBinding(root, ticketId, scanIcon, date)
    }
}
