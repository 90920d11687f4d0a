/*
 * Puts the bonus name and the spannable description into the description row. The binding and item
 * casts throw ClassCastException on any other type.
 */
package app.bonus.ui

import app.adapter.BaseViewHolder
import app.binding.ItemBinding
import app.databinding.ItemBonusDescriptionBinding

internal class BonusDescriptionViewHolder(
    viewBinding: ItemBinding
) : BaseViewHolder(viewBinding) {

    override fun bind(viewBinding: ItemBinding, item: Any?) {
        viewBinding as ItemBonusDescriptionBinding
        item as BonusDescriptionUiModel

        viewBinding.bonusName.apply {
            text = item.bonusName
        }

        viewBinding.bonusDescription.apply {
            text = item.description
        }
    }
}
