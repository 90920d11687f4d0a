/*
 * Binds a market picks row by handing the picks model to the MarketView with a callback that
 * passes that whole model to onSelectionClicked; the third argument is always null.
 */
package offer.specialdetails.adapter

import android.view.ViewGroup
import viewholders.BaseViewHolder
import databinding.ItemSpecialDetailsBetGroupMarketPicksBinding
import marketmodel.MarketPicksUiModel
import util.inflateBinding

class SpecialDetailsMarketPicksViewHolder(
    parent: ViewGroup,
    private val onSelectionClicked: (MarketPicksUiModel) -> Unit,
) : BaseViewHolder<ItemSpecialDetailsBetGroupMarketPicksBinding, MarketPicksUiModel>(
    binding = parent.inflateBinding(SpecialDetailsMarketPicksInflater)
) {
    override fun bind(binding: ItemSpecialDetailsBetGroupMarketPicksBinding, viewModel: MarketPicksUiModel) {
        binding.marketView.bindUiState(viewModel, { onSelectionClicked(viewModel) }, null)
    }
}
