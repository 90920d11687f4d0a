/*
 * Takes a ready-made binding and, on each bind, copies the model's title into its TextView. Any
 * other item type throws ClassCastException.
 */
package welcome.bonus

import androidx.viewbinding.ViewBinding
import bonusmodel.WelcomeBonusUsageTitleViewModel

import databinding.ItemWelcomeBonusUsageTitleBinding

import adapter.BaseViewHolder

class WelcomeBonusUsageTitleHolder(binding: ViewBinding) : BaseViewHolder(binding) {

    override fun bind(binding: ViewBinding, item: Any) {
        binding as ItemWelcomeBonusUsageTitleBinding
        item as WelcomeBonusUsageTitleViewModel

        binding.titleView.text = item.title
    }
}
