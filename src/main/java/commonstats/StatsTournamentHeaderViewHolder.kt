package commonstats

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import bindings.StatsTournamentHeaderBinding
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.sport.R
import listeners.TeamStatsItemListener

/**
 * A tournament's header row of a stats list (item_stats_tournament_header). A tap on it goes to
 * [listener]; [isBound] tells whether the row was bound once already (the arrow then turns
 * animated rather than jumping).
 */
class StatsTournamentHeaderViewHolder(
    val binding: ViewBinding,
    val listener: TeamStatsItemListener,
) : RecyclerView.ViewHolder(binding.root) {

    var isBound: Boolean = false

    constructor(parent: ViewGroup, listener: TeamStatsItemListener) : this(inflate(parent), listener)

    companion object {
        private fun inflate(parent: ViewGroup): StatsTournamentHeaderBinding {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_stats_tournament_header, parent, false)
            return StatsTournamentHeaderBinding(
                view,
                view.findViewById<RemoteFlagView>(R.id.tournamentIconView),
                view.findViewById<TextView>(R.id.tournamentTitleView),
                view.findViewById<ImageView>(R.id.arrowView),
            )
        }
    }
}
