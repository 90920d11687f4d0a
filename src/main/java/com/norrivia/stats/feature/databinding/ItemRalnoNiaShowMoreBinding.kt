package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of a player-stats table's "show more" row (layout
 * item_competition_player_stats_show_more).
 */
class ItemRalnoNiaShowMoreBinding(
    @JvmField val root: LinearLayout,
    @JvmField val showMoreTextView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
