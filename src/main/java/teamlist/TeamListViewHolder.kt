package teamlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import teamnav.TeamDetailsTarget

/** A team row; a click opens the team through [onTeamClick]. */
class TeamListViewHolder(
    itemView: View,
    val onTeamClick: (TeamDetailsTarget) -> Unit,
) : RecyclerView.ViewHolder(itemView)
