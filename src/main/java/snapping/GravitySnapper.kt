/*
 * Snaps the items of a horizontal list to its start or end edge and reports the adapter position
 * that it settled on. attachTo hooks the snap helper and a scroll listener to a list; once a
 * scroll goes idle, the listener asks findSnapView for the edge item and passes that item's
 * position to listener. findSnapView picks the first or last child, or its neighbour when less
 * than half of that child shows. calculateDistanceToFinalSnap turns the chosen view into the
 * horizontal scroll left to line it up with the padded edge.
 */
package snapping

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list's items to its [gravity] edge (Gravity.START or Gravity.END) when a
 * scroll ends, and tells [listener] the adapter position snapped to. With [snapLastItem] the last
 * item snaps too (else the list may rest at its end).
 */
class GravitySnapper(
    private val gravity: Int,
    private val snapLastItem: Boolean,
    private val listener: (Int) -> Unit,
) : LinearSnapHelper() {

    /**
     * The list attached last, kept so that the next attachTo can take the scroll listener off it.
     */
    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layout = recyclerView.layoutManager ?: return
                val view = findSnapView(layout) ?: return
                val position = layout.getPosition(view)
                // A view whose position is not known is skipped, so listener only ever gets real
                // adapter positions.
                if (position != RecyclerView.NO_POSITION) listener(position)
            }
        }
    }

    fun attachTo(recyclerView: RecyclerView) {
        // Taking the listener off the previous list first keeps a list from reporting after the
        // snapper has moved to another one.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            // Example for START: paddingLeft 16 and a decorated left of 40 give 24, so the list
            // scrolls 24 px further; for END, width 400, paddingRight 16 and a decorated right of
            // 420 give 36. The vertical distance stays 0.
            out[0] = if (gravity == Gravity.END) {
                layoutManager.getDecoratedRight(targetView) - (layoutManager.width - layoutManager.paddingRight)
            } else {
                layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft
            }
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager.childCount == 0) return null
        val index = if (gravity == Gravity.END) layoutManager.childCount - 1 else 0
        var child = layoutManager.getChildAt(index)
        if (child != null && layoutManager.childCount > 1) {
            val visible = if (gravity == Gravity.END) {
                layoutManager.width - layoutManager.paddingRight - layoutManager.getDecoratedLeft(child)
            } else {
                layoutManager.getDecoratedRight(child) - layoutManager.paddingLeft
            }
            // Example for START: a child 100 wide whose right edge sits 40 px past the padding
            // shows 40 px, and 80 < 100, so the second child is taken instead.
            if (visible * 2 < layoutManager.getDecoratedMeasuredWidth(child)) {
                child = layoutManager.getChildAt(if (gravity == Gravity.END) index - 1 else 1)
            }
        }
        // Returning null here means no snap happens and no position is reported.
        if (!snapLastItem && child != null && layoutManager.getPosition(child) == layoutManager.itemCount - 1) return null
        return child
    }
}
