package seemore

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import lineupmodel.LineupSectionHeader
import recycler.ViewHolder

/**
 * A lineups section's header row (a team's table: "Missing players: Liverpool"), a plain added view
 * (the first commit has none): its title; a tap opens the section's team ([onTeamClick]) where it
 * names one.
 */
class SeeMoreViewHolder(
    parent: ViewGroup,
    private val onTeamClick: (TeamDetailsArgsData) -> Unit,
) : ViewHolder(titleView(parent)) {

    override fun bind(item: Any?) {
        val header = item as LineupSectionHeader
        (itemView as TextView).text = header.title
        val team = header.teamDetailsArgs
        itemView.setOnClickListener(if (team != null) ({ onTeamClick(team) }) else null)
        itemView.isClickable = team != null
    }

    private companion object {
        fun titleView(parent: ViewGroup): TextView = TextView(parent.context).apply {
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding / 2)
            typeface = Typeface.DEFAULT_BOLD
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
