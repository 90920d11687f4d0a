package viewholder

/**
 * Draws this row's bottom divider when [showBottomDivider] (a hairline along the row's bottom edge;
 * [addFullEdgeDivider] runs it from edge to edge, else it stays 16dp in from the row's sides). Rows
 * call this on each bind, so a recycled row shows only the divider of its current item.
 */
fun BaseViewHolder<*, *>.updateDividers(showBottomDivider: Boolean, addFullEdgeDivider: Boolean) {
    val density = itemView.resources.displayMetrics.density
    itemView.foreground = if (showBottomDivider) {
        viewholders.RowDividersDrawable(
            top = false,
            bottom = true,
            inset = if (addFullEdgeDivider) 0f else 16 * density,
            thickness = maxOf(1f, density / 2),
            color = 0x1F000000,
        )
    } else {
        null
    }
}
