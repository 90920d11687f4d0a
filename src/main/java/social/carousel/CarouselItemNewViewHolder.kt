/*
 * Holds a carousel cell for the new-item card, inflated through NewCarouselItemInflater. The init
 * setup runs once per holder, while bind runs on each reuse and passes the click callback to
 * bindNewItem.
 */
package social.carousel

import viewholder.BaseViewHolder
import social.carousel.binders.bindNewItem
import social.video.list.VideoListItemNewUiState
import ui.inflate.inflateWith
import ui.ripple.RippleAttacher
import viewbinding.FrameWithHeaderBinding

import android.view.ViewGroup

class CarouselItemNewViewHolder(
    parent: ViewGroup,
    private val onCarouselItemNewClicked: () -> Unit
) : BaseViewHolder<FrameWithHeaderBinding, VideoListItemNewUiState>(parent.inflateWith(NewCarouselItemInflater)) {

    init {
        val content = binding.content
        // Ripple and outline clipping are set once here, so rebinding a reused holder doesn't
        // apply them again.
        RippleAttacher().attach(content.root)
        content.root.clipToOutline = true
    }

    override fun FrameWithHeaderBinding.bind(viewModel: VideoListItemNewUiState) {
        content.bindNewItem(viewModel, onCarouselItemNewClicked)
    }
}
