package com.norrivia.sport.databinding

import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.filter.PullFilterRecyclerView

/**
 * View binding of the search matches list screen (layout fragment_search_matches_list): its root and
 * the recycler view that lists the matching events.
 */
class FragmentSearchMatchesListBinding(
    private val rootView: RelativeLayout,
    val recyclerView: PullFilterRecyclerView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView
}
