package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of one legend row of the competition table: the colour bar, the padded content and
 * the promotion label.
 */
class ItemCompetitionTableLegendEntryBinding(
    private val rootView: RelativeLayout,
    val competitionTableLegendEntryBar: View,
    val competitionTableLegendEntryContent: LinearLayout,
    val competitionTableLegendEntryLabel: NorriviaTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
