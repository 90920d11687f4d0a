/*
 * Shows a titled section with a nested list of rooms and a see-all control. The nested adapter is
 * built once per holder and refilled on each bind. The inner list's scroll position is saved to
 * and restored from a bundle under a key built from itemId, so each section keeps its own
 * position.
 */
package app.social.view

import viewholder.BaseViewHolder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import app.util.inflateWith
import bundle.readParcelable
import com.norrivia.social.feature.databinding.ItemSocialRoomsBinding
import model.RoomsViewModel
import roomlist.RoomsAdapter
import ui.setStartDrawable

class RoomsSectionViewHolder(
    parent: ViewGroup,
    onRoomClicked: (String, String, Int) -> Unit,
    private val onRoomSeeAllClicked: () -> Unit,
) : BaseViewHolder<ItemSocialRoomsBinding, RoomsViewModel>(parent.inflateWith(ItemSocialRoomsBinding::inflate)) {

    private val roomsListAdapter = RoomsAdapter(onRoomClicked)

    init {
        with(binding) {
            recyclerView.apply {
                // Turned off so the inner list does not take part in nested scrolling with the
                // outer list.
                isNestedScrollingEnabled = false
                adapter = roomsListAdapter
            }
            seeAllContainer.setOnClickListener { onRoomSeeAllClicked.invoke() }
            roomsButtonView.setStartDrawable(2131232360, 2131165447)
        }
    }

    override fun restoreState(saveStateBundle: Bundle) {
        // A failed read becomes null through getOrNull, and a null state leaves the layout
        // manager's current position unchanged.
        val recyclerViewState = runCatching<Parcelable?> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                saveStateBundle.readParcelable("save_state_$itemId")
            } else {
                saveStateBundle.getParcelable<Parcelable>("save_state_$itemId")
            }
        }.getOrNull()
        if (recyclerViewState != null) {
            binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
        }
    }

    override fun saveState(saveStateBundle: Bundle) {
        // With no layout manager, null is stored under the key, and a later restore then does
        // nothing.
        saveStateBundle.putParcelable("save_state_$itemId", binding.recyclerView.layoutManager?.onSaveInstanceState())
    }

    override fun ItemSocialRoomsBinding.bind(viewModel: RoomsViewModel) {
        roomsListAdapter.setItems(viewModel.rooms, null)
        titleView.text = viewModel.title
        roomsButtonView.text = viewModel.buttonText
    }
}
