/*
 * Holder for a table's show-more row, inflated through RalnoNiaShowMoreBindingInflater. Its bottom
 * and side dividers are fixed at creation. On each bind it shows the state's text and makes a
 * click report the state's table ID to the listener.
 */
package ralnonia

import androidx.viewbinding.ViewBinding
import adapter.BaseViewHolder
import adapter.setDividers
import android.view.ViewGroup
import app.competition.playerstats.PlayerStatsFilterSource
import com.norrivia.stats.feature.databinding.ItemRalnoNiaShowMoreBinding
import uistate.PlayerStatsShowMoreState
import views.inflateWith

class RalnoNiaShowMoreViewHolder(
        parent: ViewGroup,
        private val actionListener: PlayerStatsFilterSource
) : BaseViewHolder(parent.inflateWith(RalnoNiaShowMoreBindingInflater::inflate)!!) {

    init {
        setDividers(bottom = true, sides = true)
    }

    override fun bind(viewBinding: ViewBinding, uiState: Any) {
        with(viewBinding as ItemRalnoNiaShowMoreBinding) {
            uiState as PlayerStatsShowMoreState
            showMoreTextView.text = uiState.text
            // The listener is reset on each bind, so a recycled row reports its current table.
            itemView.setOnClickListener { actionListener.onClick(uiState.playerStatsTableId) }
        }
    }

    companion object {
        const val PLACEHOLDER_INDEX = 0
    }
}
