package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.stats.feature.dravania.general.table.customview.CompetitionTableHeadersView

/**
 * View binding of the competition table's headers row (app.stats.ui.HeadersItemInflater): the
 * column headers view.
 */
class ItemCompetitionTableHeadersBinding(
    private val rootView: FrameLayout,
    val competitionTableHeadersView: CompetitionTableHeadersView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
