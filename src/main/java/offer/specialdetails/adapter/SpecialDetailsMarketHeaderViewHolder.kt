/*
 * Binds a bet group's market header row by copying the model's title into the title label; no
 * click handling is set.
 */
package offer.specialdetails.adapter

import viewholders.BaseViewHolder
import databinding.ItemSpecialDetailsBetGroupMarketHeaderBinding
import model.MarketHeaderUiModel

class SpecialDetailsMarketHeaderViewHolder(
    binding: ItemSpecialDetailsBetGroupMarketHeaderBinding,
) : BaseViewHolder<ItemSpecialDetailsBetGroupMarketHeaderBinding, MarketHeaderUiModel>(binding) {
    override fun bind(binding: ItemSpecialDetailsBetGroupMarketHeaderBinding, viewModel: MarketHeaderUiModel) {
        binding.titleLabel.text = viewModel.title
    }
}
