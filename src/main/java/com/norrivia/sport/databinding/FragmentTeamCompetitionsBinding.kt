package com.norrivia.sport.databinding

import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.stats.legacy.NorriViaEmptyScreenView
import com.norrivia.sport.stats.legacy.uicommons.list.NorriviaFilterRecyclerView

/**
 * View binding of fragment_team_competitions: the team's competitions list in its refresh layout,
 * and the empty screen over it.
 */
class FragmentTeamCompetitionsBinding(
    private val rootView: FrameLayout,
    val emptyScreenView: NorriViaEmptyScreenView,
    val recyclerView: NorriviaFilterRecyclerView,
    val swipeRefreshLayout: SwipeRefreshLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
