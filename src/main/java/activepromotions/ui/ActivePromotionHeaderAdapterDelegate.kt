/*
 * Binds one active-promotion header row by casting the generic binding and item to the header
 * binding and ActivePromotionHeaderUiModel, then setting the bonus icon drawable and both
 * friendly-name texts.
 */
package activepromotions.ui

import androidx.viewbinding.ViewBinding
import com.norrivia.user.feature_account.databinding.ItemActivePromotionHeaderBinding
import imageutils.setImageResourceDrawable
import adapter.BaseViewHolder

class ActivePromotionHeaderAdapterDelegate(
    binding: ViewBinding,
) : BaseViewHolder(binding) {

    override fun bind(binding: ViewBinding, viewModel: Any) {
        // Both casts throw ClassCastException if this holder receives another binding or item
        // type, so it must be paired only with header bindings and header models.
        val itemViewBinding = binding as ItemActivePromotionHeaderBinding
        val viewState = viewModel as ActivePromotionHeaderUiModel

        itemViewBinding.bonusIconImageView.setImageResourceDrawable(viewState.bonusIcon)
        itemViewBinding.bonusFriendlyNameTextView.text = viewState.bonusFriendlyName
        itemViewBinding.promotionFriendlyNameTextView.text = viewState.promotionFriendlyName
    }
}
