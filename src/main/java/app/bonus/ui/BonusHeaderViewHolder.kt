/*
 * Fills a bonus header row from a BonusHeaderUiModel: tag text, amount, eligibility text, and an
 * icon set through OfferUiUtils.
 */
package app.bonus.ui

import androidx.viewbinding.ViewBinding
import app.offer.odds.OfferUiUtils
import app.ui.recycler.BaseViewHolder
import com.norrivia.user.feature_account.databinding.ItemBonusHeaderBinding

class BonusHeaderViewHolder(binding: ViewBinding) : BaseViewHolder<ItemBonusHeaderBinding>(binding) {

    override fun bind(binding: ItemBonusHeaderBinding, viewModel: Any) {
        // Smart-casts viewModel for the rest of the method; a different type throws
        // ClassCastException.
        viewModel as BonusHeaderUiModel

        with(binding) {
            tagText.text = viewModel.tag

            OfferUiUtils.setImageResourceDrawable(
                imageView = iconImageView,
                drawableRes = viewModel.icon
            )

            eligibilityText.text = viewModel.headerAmount

            footerSeparatorView.text = viewModel.eligibility
        }
    }
}
