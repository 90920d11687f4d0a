package tableadapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The item decoration of a table's header cells: each cell keeps a small gap to its neighbours. A
 * competition's table page keeps one for the life of the screen and gives it to its sticky headers.
 */
class StickyHeaderDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = (GAP_DP * view.resources.displayMetrics.density).toInt()
        outRect.set(gap, 0, gap, 0)
    }

    private companion object {
        const val GAP_DP = 2
    }
}
