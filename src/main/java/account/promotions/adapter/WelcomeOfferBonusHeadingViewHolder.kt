/*
 * Fills the two text views of a welcome offer bonus heading row from a WelcomeOfferBonusHeading
 * model.
 */
package account.promotions.adapter

import androidx.viewbinding.ViewBinding

import adapterbase.BindingViewHolder

import databinding.ItemAvailableWelcomeOfferPromotionBonusHeadingBinding

import viewmodel.WelcomeOfferBonusHeading

/**
 * Unlike the other holders, it receives an already built binding, so the caller chooses how the
 * row is inflated.
 */
class WelcomeOfferBonusHeadingViewHolder(binding: ViewBinding) :
    BindingViewHolder<ItemAvailableWelcomeOfferPromotionBonusHeadingBinding>(binding) {

    override fun bind(binding: ItemAvailableWelcomeOfferPromotionBonusHeadingBinding, viewModel: Any) {
        val (
            heading,
            description
        ) = viewModel as WelcomeOfferBonusHeading

        binding.apply {
            bonusTitleTextView.text = heading
            bonusDescriptionTextView.text = description
        }
    }
}
