/*
 * Binds a team header row of the lineups table, inflated through LineupsTableTitleInflater, and
 * sends clicks to actionListener.onSelectTeam when the row carries team-details args. A
 * DividerDecoration with the horizontal margin is attached once per holder at construction.
 */
package app.lineups2

import android.view.View
import android.view.ViewGroup
import divider.DividerDecoration
import viewholder.BaseViewHolder
import layout.inflateWith
import state.TeamHeaderRow
import stats.lineups.StatsScopeKey
import ui.binding.LineupsTableRowBinding

class LineupsTableRowViewHolder(
    parent: ViewGroup,
    private val actionListener: StatsScopeKey
) : BaseViewHolder<LineupsTableRowBinding, TeamHeaderRow>(
    parent.inflateWith(LineupsTableTitleInflater)
) {
    init {
        DividerDecoration(context.resources)
            .apply {
                margin = horizontalMargin().toInt()
                attachTo(itemView)
            }
    }

    override fun LineupsTableRowBinding.bind(uiState: TeamHeaderRow) {
        if (uiState.teamDetailsArgs != null) {
            itemView.setOnClickListener {
                actionListener.onSelectTeam(uiState.teamDetailsArgs)
            }
        } else {
            // Holders are reused, so a row without args clears any listener left from an earlier
            // bind.
            itemView.setOnClickListener(null)
        }

        titleView.text = uiState.title

        tableIconView.visibility = if (uiState.isIconVisible) View.VISIBLE else View.GONE
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
