/*
 * Fills a bonus state header row from a BonusStateUiModel: a styled tag tinted with a theme color,
 * and a date text.
 */
package app.bonus.ui

import android.content.res.ColorStateList
import app.adapter.BaseViewHolder
import app.ui.viewholder.applyItemStyle
import app.binding.ItemBinding
import app.databinding.ItemBonusStateHeaderBinding
import app.theme.themeColor

internal class BonusAdditionalInfoAdapterDelegate(viewBinding: ItemBinding) :
    BaseViewHolder(viewBinding) {
    override fun bind(viewBinding: ItemBinding, item: Any?) {
        // Both casts throw ClassCastException if the adapter hands this holder a different binding
        // or item type.
        viewBinding as ItemBonusStateHeaderBinding
        item as BonusStateUiModel

        applyItemStyle(true)

        viewBinding.bonusStateHeaderTag.apply {
            text = item.stateTag
            backgroundTintList = ColorStateList.valueOf(themeColor(item.stateBgColor, context))
        }

        viewBinding.bonusStateHeaderDate.text = item.date
    }
}
