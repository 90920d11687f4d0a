/*
 * Shows one friend row. It inflates its layout from the parent, and each bind fills it from a
 * FriendViewModel: header, accessibility labels, row and action-button click listeners, button
 * state, profile picture, name with badges, and follower counts.
 */
package friends.ui

import viewext.setAccessibilityLabel
import adapter.AdapterItemWrapper
import viewholder.BaseViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import listeners.ActionClickListener
import callbacks.ActionButtonClickHandler
import com.norrivia.social.feature.databinding.ItemSocialFriendBinding
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType
import listeners.ImageSignatures
import model.FriendViewModel
import texts.setTextOrGone
import app.extensions.inflate

/**
 * The !! makes construction throw if inflate returns null.
 */
internal class SocialFriendViewHolder(
    parent: ViewGroup,
    val onFriendClick: (actionType: SocialFriendButtonActionType, action: AdapterItemWrapper?) -> Unit,
    val onActionButtonClick: ActionButtonClickHandler,
) : BaseViewHolder<ItemSocialFriendBinding, FriendViewModel>(parent.inflate(SocialFriendBindingInflater)!!) {

    override fun ItemSocialFriendBinding.bind(viewModel: FriendViewModel) {
        bindHeader(
            leadingIcon = viewModel.title,
            text = viewModel.subtitle,
            isVisible = true,
        )

        // Labels are set only when non-null, so a null label leaves any label from an earlier bind
        // on this view in place.
        viewModel.accessibilityLabel?.let(itemView::setAccessibilityLabel)

        viewModel.actionAccessibilityLabel?.let(actionButton::setAccessibilityLabel)

        // The view model is passed twice, once in each of the listener's last two arguments.
        itemView.setOnClickListener(ActionClickListener(this@SocialFriendViewHolder, viewModel, viewModel))

        // With no action type the listener of an earlier bind is removed.
        viewModel.actionType?.let { actionType ->
            actionButton.setOnClickListener(
                ImageSignatures(this@SocialFriendViewHolder, viewModel, actionType, viewModel)
            )
        } ?: actionButton.setOnClickListener(null)
        actionButton.setActionState(viewModel.actionState)

        profilePictureView.bind(user = viewModel.user)

        username.text = viewModel.user.displayName
        // The verified and hot badges are exclusive. For example, a user who is both verified and
        // hot shows only the hot icon, and a verified user who is not hot shows only the verified
        // icon.
        userVerifiedIcon.isVisible = viewModel.user.isVerified && !viewModel.user.isHot
        userHotIcon.isVisible = viewModel.user.isHot

        followersCountLabel.setTextOrGone(viewModel.followersLabel)
        followersCountView.setTextOrGone(viewModel.user.followersCount)
    }
}
