/*
 * Shows one room banner: it binds the title, description and icon from the view model, and a tap
 * anywhere on the banner passes that same model to the listener.
 */
package app.social.view

import viewholder.BaseViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.util.inflateWith
import com.norrivia.social.feature.databinding.ItemSocialRoomBannerBinding
import communityhub.RoomBannerListener
import image.ImageBinder
import model.RoomBannerViewModel

class RoomBannerViewHolder(
    parent: ViewGroup,
    private val listener: RoomBannerListener,
) : BaseViewHolder<ItemSocialRoomBannerBinding, RoomBannerViewModel>(parent.inflateWith(ItemSocialRoomBannerBinding::inflate)) {

    init {
        configure(true, true, true)
    }

    override fun ItemSocialRoomBannerBinding.bind(viewModel: RoomBannerViewModel) {
        bannerContainer.setOnClickListener { listener.onRoomBannerClicked(viewModel) }

        roomTitleView.text = viewModel.title
        roomDescriptionView.text = viewModel.description
        roomIconView.apply {
            // A null iconUrl skips loading, so the view keeps whatever image it already had, while
            // isIconVisible alone decides whether the icon shows.
            viewModel.iconUrl?.let { ImageBinder.loadImage(it, this) }
            isVisible = viewModel.isIconVisible
        }
    }
}
