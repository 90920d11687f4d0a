package app.bonus.ui

import adapter.BaseViewHolder
import app.binding.ViewBinding
import app.databinding.ExpiredPromotionFooterBinding
import app.util.resolveColor

class ExpiredPromotionFooterViewHolder(
    binding: ViewBinding,
) : BaseViewHolder(binding) {

    /**
     * Gives the row its bottom padding (the history list's last row of an expired promotion) or
     * takes it away; the other paddings stay.
     */
    fun applyPadding(hasBottomPadding: Boolean) {
        // 16dp, the list's spacing.
        val bottom = if (hasBottomPadding) (16 * itemView.resources.displayMetrics.density).toInt() else 0
        itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, bottom)
    }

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
