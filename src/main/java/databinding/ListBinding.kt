package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of a list page (a tennis match's head-to-head, h2h.H2hViewImpl), made in code: its list in a pull-to-refresh
 * layout, and the text shown in place of the list when it is empty.
 */
class ListBinding(
    private val rootView: FrameLayout,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val recyclerView: RecyclerView,
    val emptyView: TextView,
) : ViewBinding {

    /** The pull-to-refresh layout (the same view as [swipeRefreshLayout]). */
    val refreshLayout: SwipeRefreshLayout
        get() = swipeRefreshLayout

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListBinding {
            val context = inflater.context
            val root = FrameLayout(context)
            val refresh = SwipeRefreshLayout(context)
            val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
            refresh.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val empty = TextView(context).apply { visibility = android.view.View.GONE }
            root.addView(refresh, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            root.addView(empty, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
            if (attachToParent) parent?.addView(root)
            return ListBinding(root, refresh, list, empty)
        }
    }
}
