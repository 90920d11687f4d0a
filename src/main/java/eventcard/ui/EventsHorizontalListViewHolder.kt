/*
 * Shows a horizontally scrolling list of events inside one row through a HorizontalEventsAdapter
 * owned by each holder, which receives both click callbacks. init wires the adapter into the
 * recycler and attaches a ListSnapHelper; bind only submits the item's events. saveState and
 * restoreState keep the layout manager's scroll state in a Bundle under a key built from the
 * holder's key.
 */
package eventcard.ui

import viewholder.BaseViewHolder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import inflation.inflateWith
import databinding.ItemEventsHorizontalListBinding
import offer.event.ui.HorizontalEventsList
import horizontalevents.HorizontalEventsAdapter
import snap.ListSnapHelper

class EventsHorizontalListViewHolder(
    parent: ViewGroup,
    onEventClicked: (Any?, Any?) -> Unit,
    onSelectionClicked: (Any?, Any?) -> Unit
) : BaseViewHolder<ItemEventsHorizontalListBinding, HorizontalEventsList>(
    parent.inflateWith(EventsHorizontalListInflater)!!
) {

    val adapter = HorizontalEventsAdapter(
        onEventClicked = onEventClicked,
        onSelectionClicked = onSelectionClicked
    )

    init {
        with(binding.recyclerView) {
            // Qualified with this@ because inside with(recyclerView) a bare adapter would name the
            // recycler's own property.
            adapter = this@EventsHorizontalListViewHolder.adapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        ListSnapHelper().attachTo(binding.recyclerView)
    }

    override fun ItemEventsHorizontalListBinding.bind(item: HorizontalEventsList) {
        adapter.submitItems(item.events, null)
    }

    // Restores the list's layout state saved under this holder's key; a failed read is ignored.
    override fun restoreState(saveStateBundle: Bundle) {
        val stateKey = "save_state_$key"
        runCatching {
            // The typed getParcelable overload exists from API 33; older versions use the untyped
            // call.
            if (Build.VERSION.SDK_INT >= 33) {
                saveStateBundle.getParcelable(stateKey, Parcelable::class.java)
            } else {
                saveStateBundle.getParcelable<Parcelable>(stateKey)
            }
        }.getOrNull()?.let { state ->
            binding.recyclerView.layoutManager?.onRestoreInstanceState(state)
        }
    }

    override fun saveState(saveStateBundle: Bundle) {
        // With no layout manager null is stored, which restoreState reads back as null and skips.
        saveStateBundle.putParcelable(
            "save_state_$key",
            binding.recyclerView.layoutManager?.onSaveInstanceState()
        )
    }
}
