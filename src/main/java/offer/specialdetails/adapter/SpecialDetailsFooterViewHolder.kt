/*
 * Binds a special details footer row by setting its footer and master footer labels from the
 * model's two optional texts through setOptionalText.
 */
package offer.specialdetails.adapter

import viewholders.BaseViewHolder
import databinding.ItemSpecialDetailsFooterBinding
import model.FooterUiModel
import views.setOptionalText

class SpecialDetailsFooterViewHolder(
    binding: ItemSpecialDetailsFooterBinding,
) : BaseViewHolder<ItemSpecialDetailsFooterBinding, FooterUiModel>(binding) {
    override fun bind(binding: ItemSpecialDetailsFooterBinding, viewModel: FooterUiModel) {
        binding.footerLabel.setOptionalText(viewModel.footerText)
        binding.masterFooterLabel.setOptionalText(viewModel.masterFooterText)
    }
}
