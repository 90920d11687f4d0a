package com.norrivia.offer.feature.databinding

import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.filter.FloatingFilterView
import com.norrivia.core.view.filter.PullFilterRecyclerView

/**
 * View binding of the match list screen (layout fragment_match_list): its root, the primary and
 * secondary floating filters over the list, and the list of events.
 */
class FragmentMatchListBinding(
    private val rootView: RelativeLayout,
    val primaryFilter: FloatingFilterView,
    val secondaryFilter: FloatingFilterView,
    val recyclerView: PullFilterRecyclerView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView
}
