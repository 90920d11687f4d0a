package welcome.bonus

import bonusmodel.WelcomeBonusDescriptionViewModel

import databinding.ItemWelcomeBonusDescriptionBinding

import adapter.BaseViewHolder

/**
 * Takes a ready binding rather than a parent, so the caller inflates it.
 */
class WelcomeBonusDescriptionHolder(binding: G3.a_2) : BaseViewHolder(binding) {

    override fun bind(binding: G3.a_2, item: Any) {
        binding as ItemWelcomeBonusDescriptionBinding
        item as WelcomeBonusDescriptionViewModel

        binding.descriptionView.text = item.description
    }
}
