/*
 * Builds the binding for one performance-team row by inflating the layout, attaching it to the
 * parent only when asked, and then requiring the form container and team-name views. If either is
 * missing it throws, naming that view's resource.
 */
package app.headtohead

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.stats.feature.R
import ui.binding.ItemHeadToHeadPerformanceTeamBinding

internal object HeadToHeadPerformanceTeamInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemHeadToHeadPerformanceTeamBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): ItemHeadToHeadPerformanceTeamBinding {
        // With attachToRoot false, inflate returns the row itself rather than the parent, so the
        // LinearLayout cast on the root further down holds.
        val rootView = inflater.inflate(R.layout.item_head_to_head_performance_team, parent, false)

        if (attach) {
            parent.addView(rootView)
        }

        // i holds the id being checked; if form_layout passes and team_name is null, the message
        // names team_name.
        var i = R.id.form_layout
        val formLayout = c_2.C(rootView, R.id.form_layout) as LinearLayout?
        if (formLayout != null) {
            i = R.id.team_name
            val teamName = c_2.C(rootView, R.id.team_name) as TextView?
            if (teamName != null) {
                return ItemHeadToHeadPerformanceTeamBinding(rootView as LinearLayout, formLayout, teamName)
            }
        }


        val missingId = rootView.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
