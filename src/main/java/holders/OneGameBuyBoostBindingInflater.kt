/*
 * Makes the prepared ticket's card in code, stacking label, barcode and description in that order.
 * It returns them in OneGameBuyBoostBinding for OneGameBuyBoostViewHolder to fill.
 */
package holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Builds a prepared ticket's section ([OneGameBuyBoostBinding]): the label, the ticket's barcode
 * across the card, and the description under it.
 */
object OneGameBuyBoostBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> OneGameBuyBoostBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OneGameBuyBoostBinding {
        val context = inflater.context
        val root = TicketRowViews.card(context)
        val label = TicketRowViews.text(context, 14f, bold = true)
        // With adjustViewBounds and FIT_CENTER the barcode bitmap is scaled to fit its box with
        // its aspect ratio kept, so a wide barcode is not stretched.
        val barcode = ImageView(context).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        val description = TicketRowViews.text(context, 12f)
        root.addView(label)
        // The barcode spans the card's width at a fixed height of 80 passed through
        // TicketRowViews.dp.
        root.addView(barcode, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TicketRowViews.dp(context, 80)))
        root.addView(description)
        if (attachToParent) requireNotNull(parent) { "No parent to attach the prepared ticket to" }.addView(root)
        return OneGameBuyBoostBinding(root, label, barcode, description)
    }
}
