/*
 * Binds a BetsInfoUiState by copying its text onto the binding's text view; the base class
 * receives the binding through the constructor.
 */
package app.rensator.view

import base.BaseViewHolder
import androidx.viewbinding.ViewBinding as LayoutBinding
import databinding.BetsInfoBinding
import model.BetsInfoUiState

class BetsInfoViewHolder(
    viewBinding: LayoutBinding
) : BaseViewHolder<BetsInfoUiState, BetsInfoBinding>(viewBinding) {

    override fun bindItem(viewBinding: BetsInfoBinding, item: BetsInfoUiState) {
        viewBinding.text.text = item.text
    }
}
