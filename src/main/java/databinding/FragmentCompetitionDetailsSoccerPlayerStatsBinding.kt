package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of a competition's soccer player-stats tab (layout
 * fragment_competition_details_soccer_player_stats): the loader content and the stats list; the
 * layout also holds an empty-screen view and a loading container.
 */
class FragmentCompetitionDetailsSoccerPlayerStatsBinding(
    @JvmField val root: FrameLayout,
    @JvmField val composeViewLoader: ComposeView,
    @JvmField val statsRecyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = root
}
