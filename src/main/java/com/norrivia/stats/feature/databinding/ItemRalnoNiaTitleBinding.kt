package com.norrivia.stats.feature.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of a player-stats table title (layout item_competition_player_stats_title): the row
 * is a single text view, bound both as [root] and as [title].
 */
class ItemRalnoNiaTitleBinding(
    @JvmField val root: NorriviaTextView,
    @JvmField val title: NorriviaTextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
