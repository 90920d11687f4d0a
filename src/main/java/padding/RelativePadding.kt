package padding

/** A view's padding in start/end terms (as it was when an inset listener was attached). */
data class RelativePadding(val start: Int, val top: Int, val end: Int, val bottom: Int)
