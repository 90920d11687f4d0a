package video.actions

/** The gallery's grid scrolled: its first visible item and its item count, for loading the next page near the end. */
data class ScrolledNearEnd(val firstVisibleIndex: Int, val totalItemCount: Int) : VideoAction
