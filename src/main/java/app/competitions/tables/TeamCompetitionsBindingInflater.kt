/*
 * Inflates the team competitions layout and builds its view binding, first checking that the
 * empty-screen view, recycler view and swipe-refresh layout all exist. TeamCompetitionsFragment
 * passes it to its base class as the inflater. Each lookup runs only if the one before it
 * succeeded, so the first missing view goes to the error at the end.
 */
package app.competitions.tables

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norrivia.sport.R
import com.norrivia.sport.databinding.FragmentTeamCompetitionsBinding
import com.norrivia.sport.stats.legacy.NorriViaEmptyScreenView
import com.norrivia.sport.stats.legacy.uicommons.list.NorriviaFilterRecyclerView

object TeamCompetitionsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTeamCompetitionsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTeamCompetitionsBinding {
        val resId = R.layout.fragment_team_competitions
        // Inflated unattached, so the root is added to parent at most once, below, and only when
        // asked.
        val root = inflater.inflate(resId, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or !! throws.
            parent!!.addView(root)
        }
        val emptyScreenViewId = R.id.emptyScreenView
        // id is set again before each lookup, so after a failed one it names the missing view: if
        // the recycler view lookup returns null, id is R.id.recyclerView.
        var id = emptyScreenViewId
        // Looks up the view among the children of the inflated root
        val emptyScreenView = com.bumptech.glide.c_2.C(root, id) as NorriViaEmptyScreenView?
        if (emptyScreenView != null) {
            id = R.id.recyclerView
            val recyclerView = com.bumptech.glide.c_2.C(root, id) as NorriviaFilterRecyclerView?
            if (recyclerView != null) {
                id = R.id.swipeRefreshLayout
                val swipeRefreshLayout = com.bumptech.glide.c_2.C(root, id) as SwipeRefreshLayout?
                if (swipeRefreshLayout != null) {
                    // The cast needs the layout's root to be a FrameLayout; any other root throws
                    // ClassCastException.
                    return FragmentTeamCompetitionsBinding(
                        root as FrameLayout,
                        emptyScreenView,
                        recyclerView,
                        swipeRefreshLayout
                    )
                }
            }
        }
        val missingId = id
        // Reached only when a lookup returned null; the message carries that view's full resource
        // name.
        val missingName = root.resources.getResourceName(missingId)
        val message = "Missing required view with ID: $missingName"
        throw NullPointerException(message)
    }
}
