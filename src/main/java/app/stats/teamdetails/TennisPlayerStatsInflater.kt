/*
 * Inflates the tennis player stats layout and builds its binding, failing at once when a required
 * child view is absent. It checks the empty-state view first and then the recycler view. The
 * exception names whichever view's lookup returned null.
 */
package app.stats.teamdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.FragmentTennisPlayerStatsBinding

object TennisPlayerStatsInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTennisPlayerStatsBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTennisPlayerStatsBinding {
        // The view is inflated unattached. When attachToParent is true it is added by hand, which
        // needs a non-null parent, or the !! throws.
        val view = inflater.inflate(R.layout.fragment_tennis_player_stats, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Id of the required child view that is looked up next; reported if it is missing
        var missingId = R.id.empty_state_root
        val emptyStateRootView = com.bumptech.glide.c_2.C(view, R.id.empty_state_root) as EmptyScreenView?
        if (emptyStateRootView != null) {
            missingId = R.id.recycler_view
            val recyclerView = com.bumptech.glide.c_2.C(view, R.id.recycler_view) as NorriviaRecyclerView?
            if (recyclerView != null) {
                // The root view must be a FrameLayout, or this cast throws.
                return FragmentTennisPlayerStatsBinding(
                    view as FrameLayout,
                    recyclerView
                )
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
