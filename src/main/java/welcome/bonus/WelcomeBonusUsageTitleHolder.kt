package welcome.bonus

import bonusmodel.WelcomeBonusUsageTitleViewModel

import databinding.ItemWelcomeBonusUsageTitleBinding

import adapter.BaseViewHolder

/**
 * Takes a ready binding, so the caller inflates it.
 */
class WelcomeBonusUsageTitleHolder(binding: G3.a_2) : BaseViewHolder(binding) {

    override fun bind(binding: G3.a_2, item: Any) {
        binding as ItemWelcomeBonusUsageTitleBinding
        item as WelcomeBonusUsageTitleViewModel

        binding.titleView.text = item.title
    }
}
