/*
 * Shows one room row with a name and an optional icon, flag and colored label. Each part is shown
 * or hidden by its own visibility flag, not by a null check. A tap reports the room id, the name
 * and the adapter position.
 */
package app.social.view

import viewholder.BaseViewHolder
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.util.inflateWith
import com.norrivia.social.feature.databinding.ItemSocialRoomBinding
import image.ImageBinder
import model.RoomViewModel
import theme.getThemeColor

class RoomViewHolder(
    parent: ViewGroup,
    private val onRoomClicked: (String, String, Int) -> Unit,
) : BaseViewHolder<ItemSocialRoomBinding, RoomViewModel>(parent.inflateWith(ItemSocialRoomBinding::inflate)) {

    override fun ItemSocialRoomBinding.bind(viewModel: RoomViewModel) {
        // bindingAdapterPosition is read when the tap happens, not when the row is bound, so it
        // reflects any moves made after binding.
        roomContainer.setOnClickListener { onRoomClicked(viewModel.roomId, viewModel.name, bindingAdapterPosition) }

        nameView.text = viewModel.name
        iconView.apply {
            viewModel.iconUrl?.let { ImageBinder.loadImage(it, this) }
            isVisible = viewModel.isIconVisible
        }

        flagView.apply {
            viewModel.flag?.let { flag -> setFlag(flag) }
            isVisible = viewModel.isFlagVisible
        }

        labelView.apply {
            viewModel.label?.let {
                text = it.text
                // The label's tint is resolved from a theme attribute using this view's context.
                backgroundTintList = ColorStateList.valueOf(it.colorAttr.getThemeColor(context))
            }
            isVisible = viewModel.isLabelVisible
        }
    }
}
