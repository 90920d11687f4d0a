package ui.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * View binding of one team row of the head-to-head performance section (layout
 * item_head_to_head_performance_team): the team's name and the row its form badges are added to.
 */
class ItemHeadToHeadPerformanceTeamBinding(
    @JvmField val root: LinearLayout,
    @JvmField val formLayout: LinearLayout,
    @JvmField val teamName: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
