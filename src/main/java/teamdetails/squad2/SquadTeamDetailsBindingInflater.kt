/*
 * Builds the squad screen binding from a layout resource, requires two child views to resolve, and
 * returns them with the root cast to FrameLayout.
 */
package teamdetails.squad2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.stats.feature.databinding.FragmentSquadTeamDetailsBinding
import inflater.InflaterFunction

internal object SquadTeamDetailsBindingInflater : InflaterFunction<FragmentSquadTeamDetailsBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentSquadTeamDetailsBinding {
        // Passing parent with false lets the view use the parent's layout params, while the
        // returned value stays the inflated view itself.
        val rootView = inflater.inflate(2131558686, parent, false)
        if (attachToRoot) {
            // A null parent with attachToRoot set throws here.
            parent!!.addView(rootView)
        }
        // A missing view stops inflation with a NullPointerException that names the resource id.
        val emptyScreenView = c_2.C(rootView, 2131362730) as EmptyScreenView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362730))
        val recyclerView = c_2.C(rootView, 2131364080) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364080))
        return FragmentSquadTeamDetailsBinding(
            rootView as FrameLayout,
            emptyScreenView,
            recyclerView,
        )
    }
}
