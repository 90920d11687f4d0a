/*
 * Inflates the team stats layout and binds its three required child views into a TeamStatsBinding,
 * so the object can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) factory is
 * expected. It inflates detached and optionally adds the root to the parent. It then looks up the
 * empty screen, the recycler view and the refresh view in that order, and throws
 * NullPointerException naming the first one that is absent.
 */
package teamstats

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norrivia.sport.R
import com.norrivia.sport.stats.legacy.NorriViaEmptyScreenView
import com.norrivia.sport.stats.legacy.uicommons.list.NorriviaFilterRecyclerView
import databinding.TeamStatsBinding

object TeamStatsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TeamStatsBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TeamStatsBinding {
        // Inflating with attachToParent false returns the layout root rather than the parent, so
        // attaching is done by hand below.
        val view = inflater.inflate(R.layout.fragment_team_stats, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent!!.addView(view)
        }
        return view.let {
            val emptyScreen = com.bumptech.glide.c_2.C(it, R.id.emptyScreen) as NorriViaEmptyScreenView?
            if (emptyScreen != null) {
                val recyclerView = com.bumptech.glide.c_2.C(it, R.id.recyclerView) as NorriviaFilterRecyclerView?
                if (recyclerView != null) {
                    val refreshView = com.bumptech.glide.c_2.C(it, R.id.refreshView) as SwipeRefreshLayout?
                    if (refreshView != null) {
                        // The root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        TeamStatsBinding(it as RelativeLayout, emptyScreen, recyclerView, refreshView)
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(it.resources.getResourceName(R.id.refreshView)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(it.resources.getResourceName(R.id.recyclerView)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(it.resources.getResourceName(R.id.emptyScreen)))
            }
        }
    }
}
