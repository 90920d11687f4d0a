/*
 * Shows the see-more text in a list row and reports taps to the listener.
 */
package playerdetails.overview.items

import android.view.ViewGroup
import com.norrivia.stats.feature.databinding.ItemSeeMoreBinding
import extensions.inflateWith
import listeners.SeeMoreClickListener
import uistate.SeeMoreUiState
import viewholder.BaseViewHolder

class SeeMoreViewHolder(
    parent: ViewGroup,
    val listener: SeeMoreClickListener,
) : BaseViewHolder<ItemSeeMoreBinding, SeeMoreUiState>(parent.inflateWith(ItemSeeMoreBinding::inflate)!!) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        configure(shouldInflateContainer = false, shouldSetChanges = true, applyLayoutParams = true)
    }

    override fun ItemSeeMoreBinding.bind(uiState: SeeMoreUiState) {
        seeMoreText.text = uiState.text

        // The listener is set again on every bind. It receives no position or state, only the fact
        // that a tap happened.
        itemView.setOnClickListener { listener.onSeeMoreClick() }
    }
}
