package databinding

import android.widget.RelativeLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.stats.legacy.NorriViaEmptyScreenView
import com.norrivia.sport.stats.legacy.uicommons.list.NorriviaFilterRecyclerView

/**
 * View binding of fragment_team_stats: the team stats list in its refresh layout, and the empty
 * screen over it.
 */
class TeamStatsBinding(
    private val rootView: RelativeLayout,
    val emptyScreen: NorriViaEmptyScreenView,
    val recyclerView: NorriviaFilterRecyclerView,
    val refreshView: SwipeRefreshLayout,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView
}
