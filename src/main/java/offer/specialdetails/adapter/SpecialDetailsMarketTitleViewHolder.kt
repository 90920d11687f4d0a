/*
 * Binds a market title row. The title comes from the header, or is empty text when there is no
 * header. The market view shows the model's picks and is hidden when there are none, and a
 * selection sends the picks model to onSelectionClicked.
 */
package offer.specialdetails.adapter

import android.view.View
import android.view.ViewGroup
import viewholders.BaseViewHolder
import databinding.ItemSpecialDetailsBetGroupMarketTitleWithPickBinding
import marketmodel.MarketPicksUiModel
import model.MarketTitleUiModel
import util.inflateBinding

class SpecialDetailsMarketTitleViewHolder(
    parent: ViewGroup,
    private val onSelectionClicked: (MarketPicksUiModel) -> Unit,
) : BaseViewHolder<ItemSpecialDetailsBetGroupMarketTitleWithPickBinding, MarketTitleUiModel>(
    binding = parent.inflateBinding(SpecialDetailsMarketTitleInflater)
) {
    override fun bind(binding: ItemSpecialDetailsBetGroupMarketTitleWithPickBinding, viewModel: MarketTitleUiModel) {
        binding.titleLabel.text = viewModel.header()?.title ?: ""

        // With no picks, the market view is hidden.
        binding.marketView.visibility = if (viewModel.picks() == null) View.GONE else View.VISIBLE
        // When picks() is null, the hidden market view is left unbound.
        viewModel.picks()?.let { picksUiModel ->
            binding.marketView.bindUiState(picksUiModel, { onSelectionClicked(picksUiModel) }, null)
        }
    }
}
