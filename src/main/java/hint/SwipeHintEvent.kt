package hint

/** The video pager is to show its hint to swipe to the next video, with [message]. */
data class SwipeHintEvent(val message: CharSequence)
