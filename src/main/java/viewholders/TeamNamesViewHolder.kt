package viewholders

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemStatsTeamsOldBinding

/** The two teams' names over a section of the match stats list; the adapter binds [binding]. */
class TeamNamesViewHolder(val binding: ItemStatsTeamsOldBinding) : RecyclerView.ViewHolder(binding.root) {

    val context get() = itemView.context
}
