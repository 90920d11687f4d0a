/*
 * Binds the special details info row, reusing the bet group footer layout. It sets the title and
 * description, shows the description container only when the model has a description, and passes
 * the model with null to the callback on tap.
 */
package offer.specialdetails.adapter

import android.view.ViewGroup
import viewholders.BaseViewHolder
import databinding.ItemBetGroupFooterBinding
import model.SpecialDetailsInfoUiModel
import util.inflateBinding

class SpecialDetailsInfoViewHolder(
    parent: ViewGroup,
    private val onSpecialDetailsInfoClick: (SpecialDetailsInfoUiModel, Any?) -> Unit,
) : BaseViewHolder<ItemBetGroupFooterBinding, SpecialDetailsInfoUiModel>(
    binding = parent.inflateBinding(SpecialDetailsBetGroupFooterInflater)
) {
    override fun bind(binding: ItemBetGroupFooterBinding, viewModel: SpecialDetailsInfoUiModel) {
        applyDecoration(topDividerEnabled = true, sideMarginsEnabled = true)
        binding.betTitleLabel.text = viewModel.title
        binding.betDescriptionLabel.text = viewModel.description
        binding.betDescriptionContainer.visibility = if (viewModel.hasDescription) 0 else 8
        binding.root.setOnClickListener {
            onSpecialDetailsInfoClick(viewModel, null)
        }
    }
}
