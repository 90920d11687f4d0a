/*
 * Fills the inflated row from a SocialFeedUserUiState: avatar, name, verified badge and time. Taps
 * on the more-actions icon and on the whole row are passed to the action listener together with
 * the bound state.
 */
package social.feed

import android.view.ViewGroup
import androidx.core.view.isVisible
import viewholder.BaseViewHolder
import com.norrivia.social.feature.databinding.ItemSocialFeedUserBinding
import extensions.inflateWith
import utils.setDebouncedClickListener
import social.feed.SocialFeedUserActionListener as ChatMessageActions

internal class SocialFeedUserViewHolder(
    parent: ViewGroup,
    val actionListener: ChatMessageActions,
) : BaseViewHolder<ItemSocialFeedUserBinding, SocialFeedUserUiState>(parent.inflateWith(SocialFeedUserBindingInflater)) {

    override fun ItemSocialFeedUserBinding.bind(viewModel: SocialFeedUserUiState) {
        profilePictureView.bind(viewModel.user)
        username.text = viewModel.user.username
        userVerifiedIcon.isVisible = viewModel.user.isVerified
        dateTime.text = viewModel.dateTime

        showMoreActionsIcon.run{
            isVisible = viewModel.showMoreActionsIcon
            // The listener is set again on every bind, so a recycled row reports its current item.
            // It is attached even while the icon is hidden.
            setDebouncedClickListener {
                actionListener.onTicketMoreActionsMenuClick(viewModel)
            }
        }

        // Reports the bound state through onTicketClick, separately from the icon's own listener.
        itemView.setOnClickListener { actionListener.onTicketClick(viewModel) }
    }

      companion object{ const val viewType = 0
 }
}
