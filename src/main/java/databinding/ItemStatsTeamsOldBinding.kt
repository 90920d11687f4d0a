package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_stats_teams_old: the team names row of the match stats list, the home and
 * away names either side of a title, with a dividing line and the two labels below.
 */
class ItemStatsTeamsOldBinding(
    private val rootView: FrameLayout,
    val textTitle: View,
    val textHome: TextView,
    val textAway: TextView,
    val viewLine: View,
    val viewPager: TextView,
    val viewTabs: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
