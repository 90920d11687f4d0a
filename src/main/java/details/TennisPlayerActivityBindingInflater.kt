/*
 * Inflates the tennis player activity layout and wraps its root FrameLayout and recycler view in a
 * binding, throwing with the resource name when a required view is missing.
 */
package details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.stats.feature.R
import inflation.InflaterFunction
import ui.binding.FragmentTennisPlayerActivityBinding

object TennisPlayerActivityBindingInflater : InflaterFunction {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentTennisPlayerActivityBinding {
        // Inflated with attachToRoot false and added by hand below, so the root is the inflated
        // view either way; a null viewGroup with attachToRoot true throws.
        val view: View = layoutInflater.inflate(R.layout.fragment_tennis_player_activity, viewGroup, false)
        if (attachToRoot) viewGroup!!.addView(view)

        // id tracks the view being checked, so the message names the first one found null:
        // emptyView, else recyclerView.
        var id = R.id.emptyView
        val emptyView = c_2.C(view, R.id.emptyView) as EmptyScreenView?
        if (emptyView != null) {
            id = R.id.recyclerView
            val recyclerView = c_2.C(view, R.id.recyclerView) as NorriviaRecyclerView?
            if (recyclerView != null) {
                return FragmentTennisPlayerActivityBinding((view as FrameLayout), recyclerView)
            }
        }

        val missingId = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

}
