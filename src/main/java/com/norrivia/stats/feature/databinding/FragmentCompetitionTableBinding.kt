package com.norrivia.stats.feature.databinding

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.filter.PullFilterRecyclerView
import com.norrivia.stats.feature.dravania.general.table.customview.CompetitionTableHeadersView

/**
 * View binding of a competition's table page (layout fragment_competition_table): the tables' list
 * and the sticky headers over it.
 */
class FragmentCompetitionTableBinding(
    private val rootView: FrameLayout,
    val list: PullFilterRecyclerView,
    val competitionTableHeaders: CompetitionTableHeadersView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
