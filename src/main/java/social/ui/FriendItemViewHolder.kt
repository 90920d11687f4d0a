/*
 * Binds a HomeSocialInvitingBannerUiState into the inviting-banner layout and routes its taps to a
 * ChallengesActionListener. The holder inflates its binding through InvitingBannerBindingInflater
 * when it is constructed and turns on event tracking once. Each bind fills the picture, texts and
 * icon. It then rewires three click targets: the whole item, the close wrapper and the friend's
 * action button.
 */
package social.ui

import android.view.ViewGroup
import app.social.home.ChallengesActionListener
import app.social.home2.HomeSocialInvitingBannerUiState
import app.ui.extensions.inflateBinding
import recycler.BaseViewHolder
import viewbinding.ItemSocialInvitingBannerBinding

class FriendItemViewHolder(
    parent: ViewGroup,
    val actionListener: ChallengesActionListener
) : BaseViewHolder<ItemSocialInvitingBannerBinding>(
    parent.inflateBinding(InvitingBannerBindingInflater)!!
) {

    init {
        bindEvents(impressionEvents = true, clickEvents = true, visibilityEvents = true)
    }

    override fun bind(viewBinding: ItemSocialInvitingBannerBinding, item: Any) {
        // Any other item type throws ClassCastException here.
        val viewModel = item as HomeSocialInvitingBannerUiState
        viewBinding.profilePictureView.bind(viewModel.user.user)
        viewBinding.title.text = viewModel.title
        viewBinding.message.text = viewModel.description

        itemView.setOnClickListener {
            actionListener.onFriendBannerClick(
                viewModel
            )
        }

        viewBinding.iconWrapper.setOnClickListener { actionListener.onFriendBannerCloseClick() }

        val friend = viewModel.user
        val action = friend.friendAction

        // The button gets a click listener only when the friend has an action, but it is bound
        // either way.
        if (action != null) {
            viewBinding.actionButton.setOnClickListener {
                actionListener.onFriendActionClick(
                    friend
                )
            }
        }

        viewBinding.actionButton.bind(friend)

        viewBinding.icon.setImageResource(viewModel.icon)
        viewBinding.icon.setBackgroundResource(viewModel.iconBackground)
    }

    companion object {
        @JvmField
        val TYPE = 0
    }
}
