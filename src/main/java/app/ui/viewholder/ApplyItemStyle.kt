package app.ui.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The space under the last row of a card, in dp. */
private const val FOOTER_BOTTOM_MARGIN_DP = 8

/**
 * Styles the row as a part of a card: a footer row (the last row of the card) leaves a gap under
 * it, which separates the card from the next one; other rows join the row below them.
 */
fun RecyclerView.ViewHolder.applyItemStyle(isFooter: Boolean = false) {
    val params = itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin =
        if (isFooter) (FOOTER_BOTTOM_MARGIN_DP * itemView.resources.displayMetrics.density).toInt() else 0
    itemView.layoutParams = params
}
