/*
 * Holds a regular carousel cell inflated through CarouselItemInflater. It adds a ripple and
 * outline clipping once, at creation. On each bind it fills the content from a
 * VideoListItemUiState and passes on the item click callback.
 */
package social.carousel

import viewholder.BaseViewHolder
import social.carousel.binders.bindItem
import social.video.list.VideoListItemUiState
import ui.inflate.inflateWith
import ui.ripple.RippleAttacher
import viewbinding.FrameWithContentBinding

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

class CarouselItemViewHolder(
    parent: ViewGroup,
    private val onCarouselItemClicked: (VideoListItemUiState) -> Unit
) : BaseViewHolder<FrameWithContentBinding, VideoListItemUiState>(parent.inflateWith(CarouselItemInflater)) {

    init {
        // The cast assumes the content root is a ConstraintLayout; any other root type throws
        // ClassCastException when the holder is created.
        with(binding.content.root as ConstraintLayout) {
            RippleAttacher().attach(this)
            clipToOutline = true
        }
    }

    override fun FrameWithContentBinding.bind(viewModel: VideoListItemUiState) {
        with(content) {
            bindItem(viewModel, onCarouselItemClicked)
        }
    }
}
