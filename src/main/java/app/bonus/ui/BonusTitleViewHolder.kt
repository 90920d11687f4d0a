/*
 * Shows a BonusTitleUiModel's title in the row's TextView. The casts throw ClassCastException on
 * any other binding or item type.
 */
package app.bonus.ui

import app.adapter.BaseViewHolder
import app.binding.ItemBinding
import app.databinding.ItemBonusTitleBinding

internal class BonusTitleViewHolder(
    viewBinding: ItemBinding
) : BaseViewHolder(viewBinding) {

    override fun bind(viewBinding: ItemBinding, item: Any?) {
        viewBinding as ItemBonusTitleBinding
        item as BonusTitleUiModel

        viewBinding.bonusTitle.apply {
            text = item.title
        }
    }
}
