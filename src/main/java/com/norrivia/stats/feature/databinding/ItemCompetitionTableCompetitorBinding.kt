package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.stats.feature.R

/**
 * View binding of item_competition_table_competitor: one team row of the competition table, with
 * its promotion mark, rank, live rank change, flag and name, its scrolling stat cells, its scrolling
 * form cells and the form type (icon, text, venue flag) between them (trends mode).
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

    /** The row's stat cells ([competitionTableCompetitorTrendsDataRecycler]). */
    val competitionTableCompetitorDataRecyclerView: RecyclerView
        get() = competitionTableCompetitorTrendsDataRecycler

    /** What holds the stat cells ([competitionTableCompetitorTrendsDataScroller]). */
    val competitionTableCompetitorDataRecyclerViewContainer: FrameLayout
        get() = competitionTableCompetitorTrendsDataScroller

    /** The row's form cells ([competitionTableCompetitorTrendsFormDataRecycler]). */
    val competitionTableCompetitorFormDataRecyclerView: RecyclerView
        get() = competitionTableCompetitorTrendsFormDataRecycler

    /** What holds the form cells ([competitionTableCompetitorTrendsFormDataScroller]). */
    val competitionTableCompetitorFormDataRecyclerViewContainer: FrameLayout
        get() = competitionTableCompetitorTrendsFormDataScroller

    val competitionTablePromotionCircleView: View = rootView.findViewById(R.id.competition_table_promotion_circle)

    val competitionTableCompetitorSecondaryTextView: TextView = rootView.findViewById(R.id.competition_table_competitor_secondary_text)

    val competitionTableRankChangeImageView: ImageView = rootView.findViewById(R.id.competition_table_rank_change_image)

    val flagView: RemoteFlagView = rootView.findViewById(R.id.competition_table_competitor_flag)

    val competitionTableCompetitorNameTextView: TextView = rootView.findViewById(R.id.competition_table_competitor_name)

    val competitionTableCompetitorEndMargin: View = rootView.findViewById(R.id.competition_table_competitor_end_margin)
}
