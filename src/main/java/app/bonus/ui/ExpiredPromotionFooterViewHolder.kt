package app.bonus.ui

import adapter.BaseViewHolder
import app.binding.ViewBinding
import app.databinding.ExpiredPromotionFooterBinding
import app.util.resolveColor

class ExpiredPromotionFooterViewHolder(
    binding: ViewBinding,
) : BaseViewHolder(binding) {

    /**
     * The item must be an ExpiredPromotionFooterUiModel, or the cast throws ClassCastException.
     */
    override fun bind(binding: ViewBinding, item: Any) {
        with(binding as ExpiredPromotionFooterBinding) {
            val uiModel: ExpiredPromotionFooterUiModel = item as ExpiredPromotionFooterUiModel
            // iconColor is an attribute, so it is resolved through the icon view before tinting.
            icon.setColorFilter(icon.resolveColor(uiModel.iconColor))
            text.text = uiModel.promotionStateText
        }
    }
}
