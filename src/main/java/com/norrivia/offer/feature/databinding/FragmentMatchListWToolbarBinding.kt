package com.norrivia.offer.feature.databinding

import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.filter.PullFilterRecyclerView

/**
 * View binding of the match list screen with its own toolbar (layout fragment_match_list_w_toolbar):
 * its root and the list of events.
 */
class FragmentMatchListWToolbarBinding(
    private val rootView: RelativeLayout,
    val list: PullFilterRecyclerView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView
}
