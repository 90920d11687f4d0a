/*
 * A view holder that inflates its own additional-info binding from the parent. On bind it sets the
 * info label, gives the button its label and a start icon, and makes a tap anywhere on the row
 * call the more-info callback.
 */
package app.bonus.ui

import android.view.ViewGroup
import app.adapter.BaseViewHolder
import app.binding.ItemBinding
import app.databinding.ItemBonusAdditionalInfoBinding
import app.util.AppUtils
import app.ui.views.setStartDrawable
import com.norrivia.user.feature_account.R

internal class BonusAdditionalInfoViewHolder2(
    parent: ViewGroup,
    private val onMoreInfoClickListener: () -> Unit
) : BaseViewHolder(AppUtils.inflateWith(parent, BonusAdditionalInfoBindingInflater)!!) {

    companion object {
        const val viewType = 0
    }

    override fun bind(viewBinding: ItemBinding, item: Any?) {
        viewBinding as ItemBonusAdditionalInfoBinding
        item as BonusAdditionalInfoUiModel

        viewBinding.bonusAdditionalInfo.text = item.additionalInfoLabel
        viewBinding.bonusAdditionalInfoButton.apply {
            text = item.showMoreInfoLabel
            setStartDrawable(R.drawable.icon_info, R.dimen.bonus_additional_info_icon_size)
        }
        // Each bind replaces the row's previous click listener.
        viewBinding.root.setOnClickListener {
            onMoreInfoClickListener()
        }
    }
}
