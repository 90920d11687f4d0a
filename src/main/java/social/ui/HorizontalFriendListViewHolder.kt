/*
 * Hosts a nested horizontal list of friend suggestions inside a row of an outer list. The holder
 * owns one FriendSuggestionsAdapter for its whole lifetime. It wires that adapter and a scroll
 * listener to the inner RecyclerView when it is constructed, and each bind only submits the new
 * friend items. The inner scroll position survives recycling through saveState and restoreState,
 * which share one bundle key.
 */
package social.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.x_2
import app.social.home.ChallengesActionListener
import app.social.home2.HorizontalFriendListUiState
import app.ui.extensions.inflateBinding
import suggestions.FriendSuggestionsAdapter
import recycler.BaseViewHolder
import viewbinding.ItemSocialHorizontalFriendListBinding

class HorizontalFriendListViewHolder(
    parent: ViewGroup,
    actionListener: ChallengesActionListener
) : BaseViewHolder<ItemSocialHorizontalFriendListBinding>(
    parent.inflateBinding(HorizontalFriendListBindingInflater)!!
) {

    internal val adapter = FriendSuggestionsAdapter(actionListener)

    init {
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addOnScrollListener(
            x_2(7, actionListener)
        )
    }

    override fun bind(viewBinding: ItemSocialHorizontalFriendListBinding, item: Any) {
        val viewModel = item as HorizontalFriendListUiState
        adapter.submitItems(viewModel.friendItems, null)
    }

    override fun restoreState(saveStateBundle: Bundle) {
        super.restoreState(saveStateBundle)
        // The key is built from the holder's stateId, so a stateId of 3 gives "save_state_3". A
        // missing entry leaves the current position untouched.
        val recyclerViewState = saveStateBundle.getParcelable<Parcelable>("save_state_$stateId")
        if (recyclerViewState != null) {
            (binding.recyclerview.layoutManager)?.onRestoreInstanceState(recyclerViewState)
        }
    }

    override fun saveState(saveStateBundle: Bundle) {
        saveStateBundle.putParcelable("save_state_$stateId", binding.recyclerview.layoutManager?.onSaveInstanceState())
        super.saveState(saveStateBundle)
    }
}
