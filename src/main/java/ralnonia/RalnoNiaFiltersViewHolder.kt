/*
 * Holder for the filters row of a player stats table, inflated through
 * RalnoNiaFiltersBindingInflater. Its dividers are set once at creation. On bind it hands the
 * state's filters to the container with a callback that reports the state's table ID to the
 * listener.
 */
package ralnonia

import androidx.viewbinding.ViewBinding
import adapter.BaseViewHolder
import adapter.setDividers
import android.view.ViewGroup
import app.competition.playerstats.PlayerStatsFilterSource
import com.norrivia.stats.feature.databinding.ItemRalnoNiaFiltersBinding
import uistate.PlayerStatsTableId
import views.inflateWith

class RalnoNiaFiltersViewHolder(
        parent: ViewGroup,
        private val actionListener: PlayerStatsFilterSource
) : BaseViewHolder(parent.inflateWith(RalnoNiaFiltersBindingInflater::inflate)!!) {

    init {
        setDividers(true, false)
    }

    override fun bind(viewBinding: ViewBinding, uiState: Any) {
        with(viewBinding as ItemRalnoNiaFiltersBinding) {
            // The cast requires a PlayerStatsTableId and smart-casts uiState for the lines below.
            uiState as PlayerStatsTableId
            filters.bind(uiState.filters) {
                actionListener.onClick(uiState.id)
            }
        }
    }

}
