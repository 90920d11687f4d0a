package oddsviews

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.offer.feature.common.market.MarketView
import marketmodel.MarketPicksUiModel
import odds.state.BaseSelectionUiState
import recycler.ViewHolder

/** A pick that the match odds search found, as a row: its name and price; a tap goes to [onClick]. */
class OddsSelectionViewHolder(
    parent: ViewGroup,
    private val onClick: (BaseSelectionUiState) -> Unit,
) : ViewHolder(
    MarketView(parent.context, null).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    },
) {
    override fun bind(item: Any?) {
        val pick = item as BaseSelectionUiState
        (itemView as MarketView).bindUiState(
            MarketPicksUiModel(id = "selection_${pick.id ?: pick.name}", picks = listOf(pick), desiredColumnNum = 1),
            onClick,
            null,
        )
    }
}
