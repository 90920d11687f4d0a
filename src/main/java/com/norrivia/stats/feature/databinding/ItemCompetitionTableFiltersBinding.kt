package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.filter.HeaderFilterContainerView

/**
 * View binding of the competition table's filters row: the chip container of the trends filters.
 */
class ItemCompetitionTableFiltersBinding(
    private val rootView: LinearLayout,
    val competitionTableFiltersChips: HeaderFilterContainerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
