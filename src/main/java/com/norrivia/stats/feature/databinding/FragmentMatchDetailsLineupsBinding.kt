package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * View binding of the match lineups screen (layout fragment_match_details_lineups): the list of
 * its sections, over which the layout also holds the loading and empty-screen views.
 */
class FragmentMatchDetailsLineupsBinding(
    @JvmField val root: FrameLayout,
    @JvmField val lineupsRecyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = root
}
