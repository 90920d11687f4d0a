package offer.specialdetails.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.R

/**
 * How the special details list decorates one row: a divider below it, one above it, and side
 * margins. The row keeps it as a tag that the list's item decoration reads when it draws.
 */
data class RowDecoration(
    val dividerEnabled: Boolean,
    val topDividerEnabled: Boolean,
    val sideMarginsEnabled: Boolean,
) {
    companion object {
        /** The decoration that [applyDecoration] set on [holder]'s row, if any. */
        fun of(holder: RecyclerView.ViewHolder): RowDecoration? =
            holder.itemView.getTag(R.id.row_decoration) as? RowDecoration
    }
}

/** Sets the decoration of this row, replacing the one of the item it showed before. */
fun RecyclerView.ViewHolder.applyDecoration(
    dividerEnabled: Boolean = false,
    topDividerEnabled: Boolean = false,
    sideMarginsEnabled: Boolean = false,
) {
    itemView.setTag(R.id.row_decoration, RowDecoration(dividerEnabled, topDividerEnabled, sideMarginsEnabled))
}
