package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.empty.EmptyScreenView

/**
 * View binding of a team's squad page: the squad list and the empty state shown instead of it.
 */
class FragmentSquadTeamDetailsBinding(
    private val rootView: FrameLayout,
    val emptyScreenView: EmptyScreenView,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
