/*
 * Holder for one player row of a stats table. Each bind sets the dividers, rank, name, team and
 * value text, flag visibility and selection from the PlayerStatsPlayerState. It also installs a
 * click listener that sends the state's ID to the listener.
 */
package ralnonia

import androidx.viewbinding.ViewBinding
import adapter.BaseViewHolder
import adapter.setDividers
import android.view.View
import android.view.ViewGroup
import app.competition.playerstats.PlayerStatsFilterSource
import com.norrivia.stats.feature.databinding.ItemRalnoNiaPlayerBinding
import extensions.setTextOrGone
import textviews.setTextOrHide
import uistate.PlayerStatsPlayerState
import views.inflateWith

class RalnoNiaPlayerViewHolder(
        parent: ViewGroup,
        private val actionListener: PlayerStatsFilterSource
) : BaseViewHolder(parent.inflateWith(RalnoNiaPlayerBindingInflater::inflate)!!) {

    override fun bind(viewBinding: ViewBinding, uiState: Any) {
        with(viewBinding as ItemRalnoNiaPlayerBinding) {
            uiState as PlayerStatsPlayerState

            // Dividers are set on every bind, not once at creation as in the filters and show-more
            // holders, so each row's state decides its own dividers.
            setDividers(top = uiState.showTopDivider, bottom = uiState.showBottomDivider)
            ralnoNiaPlayerRankTextView.setTextOrHide(uiState.rank)
            ralnoNiaPlayerNameTextView.setTextOrGone(uiState.playerName)
            ralnoNiaTeamNameTextView.setTextOrGone(uiState.teamName)
            ralnoNiaValueTextView.setTextOrGone(uiState.value)
            // With a null flag, flagView is hidden and not rebound.
            flagView.visibility = if (uiState.flag == null) View.GONE else View.VISIBLE
            uiState.flag?.let { flagView.bind(it) }
            itemView.isSelected = uiState.isSelected
            // The listener is replaced on every bind, so a recycled row reports the ID of its
            // latest state.
            itemView.setOnClickListener { actionListener.onClick(uiState.id) }
        }
    }

    companion object {
        const val PLACEHOLDER_INDEX = 0
    }
}
