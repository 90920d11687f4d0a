/*
 * Shows one description row: the holder inflates its own binding through
 * BonusAdditionalInfoDescriptionBindingInflater and, on each bind, sets the text and reports the
 * row's FAQ URL when tapped.
 */
package app.bonus.ui

import android.view.ViewGroup
import app.ui.viewholder.BaseViewHolder
import app.util.AppUtils
import databinding.ItemBonusAdditionalInfoDescriptionBinding

class BonusAdditionalInfoViewHolder(
    parent: ViewGroup,
    private val onFaqClickListener: (String?) -> Unit,
) : BaseViewHolder<ItemBonusAdditionalInfoDescriptionBinding, BonusAdditionalInfoDescriptionUiModel>(
    viewBinding = AppUtils.inflateWith(parent, BonusAdditionalInfoDescriptionBindingInflater),
) {
    override fun ItemBonusAdditionalInfoDescriptionBinding.bind(viewModel: BonusAdditionalInfoDescriptionUiModel) {
        additionalInfoDescriptionTextView.apply {
            text = viewModel.descriptionLabel
            // The listener is replaced on every bind, so a recycled holder reports the URL of the
            // model it now shows, and a null faqUrl is passed on unchanged.
            setOnClickListener {
                onFaqClickListener(viewModel.faqUrl)
            }
        }
    }
}
