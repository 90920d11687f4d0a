/*
 * Binds one competition info row, inflated through InfoBindingInflater, from a CompetitionRowItem:
 * corner shape, vertical padding, badge, flag and info text. When the item carries competition
 * args, the info text goes through TextStyler and a tap passes those args to the callback;
 * otherwise the tap handler is removed.
 */
package dorranix.ui

import viewholder.BaseViewHolder
import adapter.applyRoundedCorners
import android.view.ViewGroup
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import inflation.inflateWith
import model.CompetitionRowItem
import styling.TextStyler
import ui.binding.InfoBinding

class CompetitionViewHolder(
    parent: ViewGroup,
    val onCompetitionClickListener: (DravaNiaArgsData) -> Unit
) : BaseViewHolder<InfoBinding, CompetitionRowItem>(
    inflateWith(parent, InfoBindingInflater)
) {

    override fun InfoBinding.bind(uiState: CompetitionRowItem) {
        applyRoundedCorners(uiState.hasBottomSeparator, uiState.isStripe)

        itemView.setPadding(itemView.paddingLeft, uiState.paddingTop, itemView.paddingRight, uiState.paddingBottom)

        tvBadge.text = uiState.badgeText
        flagView.setFlag(uiState.flagInfo)
        tvInfo.text = uiState.infoText
        uiState.competitionArgsData?.let { argsData ->
            TextStyler(tvInfo.context.resources).applyTo(tvInfo)
            tvInfo.setOnClickListener { onCompetitionClickListener(argsData) }
        } ?: run {
            tvInfo.setOnClickListener(null)
            // View.setOnClickListener marks a view clickable even when given null, so clickability
            // is switched off after clearing the handler.
            tvInfo.isClickable = false
        }
    }

    companion object {
        val VIEW_TYPE = 0
    }
}
