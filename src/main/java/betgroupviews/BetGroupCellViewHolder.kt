package betgroupviews

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.offer.feature.common.market.MarketView
import marketmodel.MarketPicksUiModel
import odds.state.BaseSelectionUiState
import odds.state.BetGroupInfoEvent
import recycler.ViewHolder

/**
 * One pick of a market as a cell of the match odds list: its name and its price. A tap on a pick
 * that can be played goes to [onClick]; a tap on one that can't ([BetGroupInfoEvent]) to
 * [onDisabledClick], which tells why.
 */
class BetGroupCellViewHolder(
    parent: ViewGroup,
    private val onClick: (BaseSelectionUiState) -> Unit,
    private val onDisabledClick: (BaseSelectionUiState) -> Unit,
) : ViewHolder(
    MarketView(parent.context, null).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    },
) {
    override fun bind(item: Any?) {
        val pick = item as BaseSelectionUiState
        val onPickClick = if (pick is BetGroupInfoEvent) onDisabledClick else onClick
        (itemView as MarketView).bindUiState(
            MarketPicksUiModel(id = "cell_${pick.id ?: pick.name}", picks = listOf(pick), desiredColumnNum = 1),
            onPickClick,
            null,
        )
    }
}
