package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of item_competition_table_competitor: one team row of the competition table in
 * trends mode, with its scrolling stat cells, its scrolling form cells and the form type (icon,
 * text, venue flag) between them.
 */
class ItemCompetitionTableCompetitorBinding(
    private val rootView: ConstraintLayout,
    val competitionTableCompetitorLayout: ConstraintLayout,
    val competitionTableCompetitorTrendsDataRecycler: RecyclerView,
    val competitionTableCompetitorTrendsDataScroller: FrameLayout,
    val competitionTableCompetitorTrendsDataScrollerStart: Space,
    val competitionTableCompetitorTrendsFormDataRecycler: RecyclerView,
    val competitionTableCompetitorTrendsFormDataScroller: FrameLayout,
    val competitionTableCompetitorTrendsFormDataScrollerEnd: NorriviaTextView,
    val competitionTableCompetitorTrendsFormTypeDivider: View,
    val competitionTableCompetitorTrendsFormTypeIcon: ImageView,
    val competitionTableCompetitorTrendsFormTypeText: NorriviaTextView,
    val competitionTableCompetitorTrendsFormVenueFlag: RemoteFlagView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
