/*
 * Binds one room row: the layout comes from RoomsListRoomBindingInflater, and each bind fills in
 * the room's name, name colour, optional icon and flag from a RoomItemUiModel. Taps on the row
 * container pass the room to the listener.
 */
package rooms

import viewholders.BaseViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.social.rooms2.OnRoomClickListener
import com.norrivia.social.feature.R
import imageloading.ImageBinder.loadImage
import views.inflateWith
import roomitems.RoomItemUiModel
import viewbinding.ItemRoomsListRoomBinding
import textutils.setEndDrawable
import views.textColorRes

internal class RoomViewHolder(
    parent: ViewGroup,
    private val listener: OnRoomClickListener,
) : BaseViewHolder<ItemRoomsListRoomBinding, RoomItemUiModel>(
    inflateWith(parent, RoomsListRoomBindingInflater)!!,
) {

    /**
     * The end drawable is attached once when the holder is built; bind never changes it.
     */
    init {
        binding.roomNameView.setEndDrawable(
            drawableRes = R.drawable.ic_warning_invite_only_rooms,
            sizeRes = R.dimen.dp16,
        )
    }

    override fun bind(playerBinding: ItemRoomsListRoomBinding, uiModel: RoomItemUiModel) {
        setUiModel(playerBinding, uiModel)
    }

    private fun setUiModel(binding: ItemRoomsListRoomBinding, uiModel: RoomItemUiModel) {
        setupAccessibility(uiModel.primaryText, uiModel.secondaryText, true)

        val room = uiModel.room
        // The listener is set again on every bind, so it always captures the room currently shown.
        binding.roomContainer.setOnClickListener { listener.onRoomClickListener(room) }

        binding.roomNameView.apply {
            text = room.name
            textColorRes = uiModel.nameTextColor
        }
        binding.roomIconView.apply {
            // A load only starts when iconUrl is non-null, and visibility comes separately from
            // isIconVisible.
            room.iconUrl?.let { loadImage(it, this) }
            isVisible = room.isIconVisible
        }
        binding.roomFlagView.apply {
            // The flag is set up only when a flag model exists, and its visibility comes from
            // isFlagVisible.
            room.flagViewModel?.let { setupFlagView(it) }
            isVisible = room.isFlagVisible
        }
    }
}
