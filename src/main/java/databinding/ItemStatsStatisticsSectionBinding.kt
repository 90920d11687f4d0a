package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.sport.R

/**
 * View binding of a statistics section (layout item_stats_statistics_section): the label row, the
 * container that holds the statistic rows, and the "show more" text under its divider.
 */
class ItemStatsStatisticsSectionBinding(
    private val rootView: LinearLayout,
    val statisticsSectionLabelLayout: LinearLayout,
    val statisticsSectionContainer: FrameLayout,
    val statisticsShowMoreTextView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The vertical list of the statistic rows, inside [statisticsSectionContainer]. */
    val statisticsDataContainer: LinearLayout
        get() = rootView.findViewById(R.id.statistics_data_container)

    /** The divider over the "show more" text. */
    val statisticsShowMoreDividerView: View
        get() = rootView.findViewById(R.id.statistics_show_more_divider)
}
