/*
 * Fills an ItemTvChannelBinding from a TvChannelUiState: the icon URL goes to ImageBinder, and the
 * title and subtitle go to their text views.
 */
package tvchannel.ui

import adapter.BaseViewHolder
import binding.ViewBinding
import com.norrivia.stats.feature.databinding.ItemTvChannelBinding
import imageloading.ImageBinder
import uistate.TvChannelUiState

class TvChannelItemBinder(viewBinding: ViewBinding) : BaseViewHolder(viewBinding) {
    override fun bind(viewBinding: ViewBinding, item: Any) {
        // Any other binding or item type throws ClassCastException.
        val typedBinding = viewBinding as ItemTvChannelBinding
        val typedItem = item as TvChannelUiState
        ImageBinder.bind(typedItem.iconUrl, typedBinding.iconView)
        typedBinding.titleView.text = typedItem.title
        typedBinding.subtitleView.text = typedItem.subtitle
    }
}
