package snap

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list of cards so that, when a fling or drag ends, the card nearest the
 * list's centre settles in place.
 */
class ListSnapHelper : LinearSnapHelper() {

    /** Snaps [recyclerView]'s items; a list can take one snap helper only. */
    fun attachTo(recyclerView: RecyclerView) {
        if (recyclerView.onFlingListener == null) attachToRecyclerView(recyclerView)
    }
}
