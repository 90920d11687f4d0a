package ui.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout

/**
 * View binding of the head-to-head score summary (layout item_head_to_head_score): each team's
 * wins and legend, the draws and their legend, and the row of past scores.
 */
class ItemHeadToHeadScoreBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val drawLegendView: TextView,
    @JvmField val drawsView: TextView,
    @JvmField val scoreLayout: FlexboxLayout,
    @JvmField val team1Legend: TextView,
    @JvmField val team1WinsView: TextView,
    @JvmField val team2Legend: TextView,
    @JvmField val team2WinsView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
