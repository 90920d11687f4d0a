package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * View binding of a statistics section (layout item_stats_statistics_section): the label row, the
 * container that holds the statistic rows, and the "show more" text.
 */
class ItemStatsStatisticsSectionBinding(
    private val rootView: LinearLayout,
    val statisticsSectionLabelLayout: LinearLayout,
    val statisticsSectionContainer: FrameLayout,
    val statisticsShowMoreTextView: TextView,
) : G3.a_2 {
    override fun getRoot(): View = rootView
}
