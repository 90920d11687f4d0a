/*
 * Binds the special details description row. Every bind uses the same decoration, a divider with a
 * top divider and no side margins, then sets the description through setOptionalText.
 */
package offer.specialdetails.adapter

import viewholders.BaseViewHolder
import databinding.ItemSpecialDetailsHeaderDescriptionBinding
import model.HeaderDescriptionUiModel
import views.setOptionalText

class SpecialDetailsHeaderDescriptionViewHolder(
    binding: ItemSpecialDetailsHeaderDescriptionBinding,
) : BaseViewHolder<ItemSpecialDetailsHeaderDescriptionBinding, HeaderDescriptionUiModel>(binding) {
    override fun bind(binding: ItemSpecialDetailsHeaderDescriptionBinding, viewModel: HeaderDescriptionUiModel) {
        applyDecoration(
            dividerEnabled = true,
            topDividerEnabled = true,
            sideMarginsEnabled = false
        )
        binding.label.setOptionalText(viewModel.description)
    }
}
