/*
 * List header holder that writes the model's title into the header text view.
 */
package rooms

import viewholders.BaseViewHolder
import binding.ViewBinding
import roomitems.RoomsListHeaderUiModel
import viewbinding.ItemRoomsListHeaderBinding

/**
 * The given ViewBinding must be an ItemRoomsListHeaderBinding; any other type throws
 * ClassCastException here.
 */
internal class RoomsListHeaderViewHolder(viewBinding: ViewBinding) :
    BaseViewHolder<ItemRoomsListHeaderBinding, RoomsListHeaderUiModel>(viewBinding as ItemRoomsListHeaderBinding) {

    override fun bind(playerBinding: ItemRoomsListHeaderBinding, uiModel: RoomsListHeaderUiModel) {
        setUiModel(playerBinding, uiModel)
    }

    private fun setUiModel(binding: ItemRoomsListHeaderBinding, uiModel: RoomsListHeaderUiModel) {
        binding.headerText.text = uiModel.title
    }
}
