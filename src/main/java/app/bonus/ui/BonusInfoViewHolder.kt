/*
 * Shows one bonus breakdown row. The view holder inflates its layout from the parent, and on bind
 * it writes the row's label into footerCancelLeft and its amount into bonusTermsCondition. The
 * item must be a BonusDetailsBreakdownUiModel, because a null item or any other type fails the
 * cast.
 */
package app.bonus.ui

import android.view.ViewGroup
import app.adapter.BaseViewHolder
import app.binding.ViewBinding
import app.databinding.ItemBonusDetailsBreakdownBinding
import app.util.inflateWith

class BonusInfoViewHolder(parent: ViewGroup) : BaseViewHolder(
    parent.inflateWith(BonusDetailsBreakdownBindingInflater)
) {

    override fun bind(binding: ViewBinding, item: Any?) {
        with(binding as ItemBonusDetailsBreakdownBinding) {
            (item as BonusDetailsBreakdownUiModel).let { data ->
                footerCancelLeft.text = data.label
                bonusTermsCondition.text = data.amount
            }
        }
    }
}
