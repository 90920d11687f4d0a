package app.bonus.ui

import android.view.ViewGroup
import app.adapter.BaseViewHolder
import app.binding.ViewBinding
import app.databinding.BonusFooterBinding
import app.view.inflateWith

class BonusInfoViewHolder(parent: ViewGroup) : BaseViewHolder(
    parent.inflateWith(BonusDetailsBreakdownBindingInflater)
) {

    /**
     * Both casts are unchecked, so any other binding or item type throws ClassCastException.
     */
    override fun bind(binding: ViewBinding, item: Any) {
        with(binding as BonusFooterBinding) {
            (item as BonusDetailsBreakdownUiModel).let { data ->
                label.text = data.label
                // Label and amount are shown exactly as the model supplies them.
                amount.text = data.amount
            }
        }
    }
}
