package com.norrivia.sport.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.sport.R

/**
 * View binding of fragment_stats, the list screen of the match statistics and the cup: the list
 * ([recyclerView], also reached as [recycler]) inside its pull-to-refresh container, and the empty
 * screen shown instead of it when there is nothing to list.
 */
class FragmentStatsBinding(
    private val rootView: FrameLayout,
    val refreshView: SwipeRefreshLayout,
    val recyclerView: RecyclerView,
    val emptyScreen: EmptyScreenView,
) : ViewBinding {

    /** The list of the screen (the same view as [recyclerView]). */
    val recycler: RecyclerView
        get() = recyclerView

    override fun getRoot(): FrameLayout = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentStatsBinding {
            val root = inflater.inflate(R.layout.fragment_stats, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): FragmentStatsBinding = FragmentStatsBinding(
            root as FrameLayout,
            requireNotNull(root.findViewById(R.id.stats_refresh_view)) { "Missing view stats_refresh_view" },
            requireNotNull(root.findViewById(R.id.stats_recycler_view)) { "Missing view stats_recycler_view" },
            requireNotNull(root.findViewById(R.id.stats_empty_screen)) { "Missing view stats_empty_screen" },
        )
    }
}
