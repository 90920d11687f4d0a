/*
 * Inflates the player stats layout and wraps it in its view binding, throwing as soon as a
 * required view is absent.
 */
package screens

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.view.NorriviaLoadingContainer
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.sport.R
import databinding.FragmentCompetitionDetailsSoccerPlayerStatsBinding

public object PlayerStatsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCompetitionDetailsSoccerPlayerStatsBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentCompetitionDetailsSoccerPlayerStatsBinding {
        // The view is inflated detached and added by hand afterwards. When attachToParent is true,
        // parent must be non-null or the !! throws.
        val root = inflater.inflate(R.layout.fragment_competition_details_soccer_player_stats, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // binId always holds the last ID looked up, so the exception below names the first missing
        // view. For example, if emptyScreenView is absent, the message reports that ID.
        var binId = R.id.composeViewLoader
        val loader = root.findViewById<ComposeView?>(binId)
        if (loader != null) {
            binId = R.id.emptyScreenView
            // emptyScreenView and loadingContainer are only checked for presence. The binding
            // receives just the root, the loader and the list.
            if (root.findViewById<EmptyScreenView?>(binId) != null) {
                binId = R.id.loadingContainer
                if (root.findViewById<NorriviaLoadingContainer?>(binId) != null) {
                    binId = R.id.statsRecyclerView
                    val statsList = root.findViewById<RecyclerView?>(binId)
                    if (statsList != null) {
                        // The root view must be a FrameLayout or this cast throws.
                        return FragmentCompetitionDetailsSoccerPlayerStatsBinding(root as FrameLayout, loader, statsList)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(binId))
    }

}
