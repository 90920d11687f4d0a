/*
 * Takes a ready-made binding and, on each bind, copies the model's description into its single
 * TextView. Any other item type throws ClassCastException.
 */
package welcome.bonus

import androidx.viewbinding.ViewBinding
import bonusmodel.WelcomeBonusDescriptionViewModel

import databinding.ItemWelcomeBonusDescriptionBinding

import adapter.BaseViewHolder

class WelcomeBonusDescriptionHolder(binding: ViewBinding) : BaseViewHolder(binding) {

    override fun bind(binding: ViewBinding, item: Any) {
        binding as ItemWelcomeBonusDescriptionBinding
        item as WelcomeBonusDescriptionViewModel

        binding.descriptionView.text = item.description
    }
}
