package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.R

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

    /** The home team's name. */
    val homeTeamNameTextView: TextView
        get() = textHome

    /** The away team's name. */
    val awayTeamNameTextView: TextView
        get() = textAway

    /** The home team's info badge (e.g. a red card count). */
    val homeTeamInfoIcon: TextView
        get() = viewPager

    /** The away team's info badge. */
    val awayTeamInfoIcon: TextView
        get() = viewTabs

    /** The home team's colour dot. */
    val homeTeamDot: View
        get() = rootView.findViewById(R.id.home_team_dot)

    /** The away team's colour dot. */
    val awayTeamDot: View
        get() = rootView.findViewById(R.id.away_team_dot)
}
