/*
 * A view holder that inflates its own FeaturedStatsBinding from the parent. On bind, it fills the
 * root row with one cell per stat: LinearLayoutLookup supplies each cell view, and
 * FeaturedStatBinder sizes and labels it.
 */
package soccerplayer.stats.ui

import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding as Binding
import screens.ScreenLambda
import model.FeaturedStatsUiState
import ui.binding.FeaturedStatsBinding
import util.bindDynamically
import util.inflateWith

class FeaturedStatsViewHolder(parent: ViewGroup) : BaseViewHolder(
    parent.inflateWith(FeaturedStatsInflater)
) {
    private val ratio by lazy(ScreenLambda(10, this))

    init {
        applyItemStyle(
            animateColors = true, highlight = true
        )
    }

    /**
     * The lazily built ratio is cast to Number, so any numeric result is accepted and converted to
     * Float.
     */
    override fun getRatio(): Float = (ratio as Number).toFloat()
    override fun bind(binding: Binding, item: Any) {
        binding as FeaturedStatsBinding
        val uiState = item as FeaturedStatsUiState
        (this.binding as FeaturedStatsBinding).root.bindDynamically(uiState.stats,
            LinearLayoutLookup,
            FeaturedStatBinder(binding.root.width, uiState)
        )
    }
}
