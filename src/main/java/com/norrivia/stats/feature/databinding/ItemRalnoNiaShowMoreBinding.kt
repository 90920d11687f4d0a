package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import G3.a_2

/**
 * View binding of a player-stats table's "show more" row (layout
 * item_competition_player_stats_show_more).
 */
class ItemRalnoNiaShowMoreBinding(
    @JvmField val root: LinearLayout,
    @JvmField val showMoreTextView: TextView,
) : a_2 {
    override fun getRoot(): View = root
}
