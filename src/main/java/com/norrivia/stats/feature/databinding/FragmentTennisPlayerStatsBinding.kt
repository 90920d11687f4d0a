package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.list.NorriviaRecyclerView

/**
 * View binding of a tennis player's stats page: the stats list (the empty state stays in the
 * layout but is not bound).
 */
class FragmentTennisPlayerStatsBinding(
    private val rootView: FrameLayout,
    val recyclerView: NorriviaRecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
