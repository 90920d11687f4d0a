/*
 * Binds a promotion name row by casting the untyped model to BonusPromotionNameUiModel and showing
 * its label with the model's icon as the start drawable.
 */
package app.bonus.ui

import android.view.ViewGroup
import viewholder.BaseViewHolder
import com.norrivia.user.feature_account.R
import com.norrivia.user.feature_account.databinding.ItemBonusPromotionNameBinding
import inflation.inflateWith
import app.ui.views.setStartDrawable

class BonusPromotionNameViewHolder(
    parent: ViewGroup
) : BaseViewHolder<ItemBonusPromotionNameBinding, Any>(parent.inflateWith(BonusPromotionNameViewInflater)!!) {

    override fun ItemBonusPromotionNameBinding.bind(viewModel: Any) {
        viewModel as BonusPromotionNameUiModel
        // The icon is sized by the size_16dp dimension and is set on every bind, so a recycled row
        // shows the current icon.
        promotionNameTextView.setStartDrawable(viewModel.icon, R.dimen.size_16dp)
        promotionNameTextView.text = viewModel.label
    }
}
