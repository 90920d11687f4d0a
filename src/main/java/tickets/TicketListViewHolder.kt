/*
 * Shows a ticket list in the binding's second recycler through a TicketsAdapter created with
 * isMyTicketsList set to true. bind only submits new items to that adapter. The scroll position is
 * saved to and restored from a Bundle under a key built from key. Restore adds the touch listener
 * and save removes it, so the two calls have to alternate or the listener gets added twice.
 */
package tickets

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import bundles.getParcelableCompat
import inflation.inflateWith
import ticketadapter.TicketsAdapter
import ticketstate.TicketListState
import touchlisteners.ScrollListener
import viewbinding.DualRecyclerBinding
import viewholder.BaseViewHolder
import provider.ViewProvider

class TicketListViewHolder(
    parent: ViewGroup,
    viewProvider: ViewProvider,
    onTicketClicked: (PublicSocialTicket, DoubleRecyclerItemPosition) -> Unit,
    onCopyTicketClicked: (PublicSocialTicket) -> Unit,
    onUserClicked: (String) -> Unit,
    onCommentsClicked: (String) -> Unit,
) : BaseViewHolder<DualRecyclerBinding, TicketListState>(
    binding = parent.inflateWith(TicketListItemInflater)
) {

    private val adapter: TicketsAdapter = TicketsAdapter(
        viewProvider = viewProvider,
        onTicketClicked = onTicketClicked,
        onCopyTicketClicked = onCopyTicketClicked,
        onUserClicked = onUserClicked,
        onCommentsClicked = onCommentsClicked,
        isMyTicketsList = true,
    )
    private val scrollListener = ScrollListener()

    init {
        // The adapter is attached once, at construction, and later binds only swap its items.
        binding.secondRecycler.adapter = adapter
    }

    override fun DualRecyclerBinding.bind(viewModel: TicketListState) {
        adapter.submitItems(viewModel.listItem, null)
    }

    override fun onRestoreInstanceState(
        saveStateBundle: Bundle,
    ) {
        // This has to match the tag written in onSaveInstanceState, or nothing is found.
        val tag = "save_state_$key"

        // A state that cannot be read is ignored.
        val restoredState = runCatching {
            // API 33 and up use the compat getter and older versions use the deprecated untyped
            // getter. runCatching turns any read failure into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                saveStateBundle.getParcelableCompat(tag)
            } else {
                @Suppress("DEPRECATION")
                saveStateBundle.getParcelable<Parcelable>(tag)
            }
        }.getOrNull()

        with(binding.secondRecycler) {
            // Layout state is restored only when both a saved state and a layout manager exist.
            restoredState?.let { layoutManager?.onRestoreInstanceState(it) }
            addOnItemTouchListener(scrollListener)
        }
    }

    override fun onSaveInstanceState(saveStateBundle: Bundle) {
        with(binding.secondRecycler) {
            // If there is no layout manager, null is stored, and the next restore skips it.
            saveStateBundle.putParcelable(
                "save_state_$key",
                layoutManager?.onSaveInstanceState()
            )
            removeOnItemTouchListener(scrollListener)
        }
    }
}
