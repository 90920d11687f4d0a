package adapter

/**
 * Draws the row's dividers (the player stats rows' form): one along the top edge when [top], one
 * along the bottom edge when [bottom]; [sides] runs them out to the row's sides, else they keep
 * the list's inset.
 */
fun BaseViewHolder.setDividers(top: Boolean = false, bottom: Boolean = false, sides: Boolean = false) {
    applyDividers(showTopDivider = top, showBottomDivider = bottom, isInset = !sides)
}
