package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of one player row of a player-stats table (layout
 * item_competition_player_stats_player): flag, name, rank, team and stat value.
 */
class ItemRalnoNiaPlayerBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val flagView: RemoteFlagView,
    @JvmField val ralnoNiaPlayerNameTextView: TextView,
    @JvmField val ralnoNiaPlayerRankTextView: TextView,
    @JvmField val ralnoNiaTeamNameTextView: TextView,
    @JvmField val ralnoNiaValueTextView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
