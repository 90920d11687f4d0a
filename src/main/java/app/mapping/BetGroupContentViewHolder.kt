/*
 * Shows one market row of a bet group. The holder inflates through BetGroupContentInflater, and
 * each bind hands the item's market and both click callbacks to the MarketView.
 */
package app.mapping

import android.view.ViewGroup
import databinding.ItemBetGroupContentBinding
import app.core.binding.inflateBinding as inflateWith
import uistate.BetGroupContentUiState
import viewholders.BaseViewHolder

class BetGroupContentViewHolder(
    parent: ViewGroup,
    val onSelectionClickListener: (Any) -> Unit,
    val onSecondaryClickListener: ((Any) -> Unit)?
) : BaseViewHolder<ItemBetGroupContentBinding, BetGroupContentUiState>(parent.inflateWith(BetGroupContentInflater)) {

    override fun bind(binding: ItemBetGroupContentBinding, item: BetGroupContentUiState) {
        // Only the last item in a group hides its bottom divider, and content rows never show a
        // top divider.
        applyDividers(
            showTopDivider = false,
            showBottomDivider = item.isLast.not()
        )

        binding.marketView.bindUiState(
            item.market,
            onSelectionClickListener,
            onSecondaryClickListener
        )
    }
}
