package adapter

import androidx.recyclerview.widget.RecyclerView
import viewholder.setAutoColorChanging

/** Alpha of a row that is not enabled: it stays clickable, only dimmed. */
private const val NOT_ENABLED_ALPHA = 0.5f

/**
 * Draws the row as a row of a card-like group of rows: [isFirst] rounds its top corners, [isLast]
 * its bottom ones (see setAutoColorChanging); a row that is not [isEnabled] is dimmed but still
 * answers clicks (a tournament not selected, for one, which a click selects).
 */
fun RecyclerView.ViewHolder.setItemState(isFirst: Boolean = false, isLast: Boolean = false, isEnabled: Boolean = true) {
    setAutoColorChanging(isFirst = isFirst, isLast = isLast)
    itemView.alpha = if (isEnabled) 1f else NOT_ENABLED_ALPHA
}
