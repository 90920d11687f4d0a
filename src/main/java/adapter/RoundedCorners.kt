package adapter

import androidx.recyclerview.widget.RecyclerView
import viewholder.setAutoColorChanging

/**
 * Draws the row as a row of a card-like section of its list: with [hasBottom] the row closes the
 * section (its bottom corners are rounded). A striped row ([isStripe], every other row of a striped
 * section) is filled with the theme's highlight colour, as a pressed row is.
 */
fun RecyclerView.ViewHolder.applyRoundedCorners(hasBottom: Boolean, isStripe: Boolean = false) {
    setAutoColorChanging(isFirst = false, isLast = hasBottom)
    itemView.isActivated = isStripe
}
