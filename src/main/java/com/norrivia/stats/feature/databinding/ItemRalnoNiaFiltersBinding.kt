package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.filter.HeaderFilterContainerView

/**
 * View binding of a player-stats table's filter row (layout item_competition_player_stats_filters).
 */
class ItemRalnoNiaFiltersBinding(
    @JvmField val root: LinearLayout,
    @JvmField val filters: HeaderFilterContainerView,
) : ViewBinding {
    override fun getRoot(): View = root
}
