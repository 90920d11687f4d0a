/*
 * Sets the state label text from the model on each bind, and, unlike the other holders here, takes
 * a binding created elsewhere instead of inflating its own.
 */
package app.bonus.ui

import androidx.viewbinding.ViewBinding
import app.ui.viewholder.BaseViewHolder
import databinding.ItemBonusStateLabelBinding

class BonusStateLabelViewHolder(binding: ViewBinding) :
    BaseViewHolder<ItemBonusStateLabelBinding, BonusStateLabelUiModel>(binding) {

    override fun ItemBonusStateLabelBinding.bind(viewModel: BonusStateLabelUiModel) {
        stateLabelTextView.text = viewModel.label
    }
}
