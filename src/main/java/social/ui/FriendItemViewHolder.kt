package social.ui

import android.view.ViewGroup
import app.social.home.ChallengesActionListener
import app.social.home2.HomeSocialInvitingBannerUiState
import bindingutil.ViewBindingInflation
import recycler.BaseViewHolder
import viewbinding.ItemSocialInvitingBannerBinding

/**
 * Holder for one inviting banner item; bind accepts only HomeSocialInvitingBannerUiState items.
 */
class FriendItemViewHolder(
    parent: ViewGroup,
    val actionListener: ChallengesActionListener
) : BaseViewHolder<ItemSocialInvitingBannerBinding>(
    ViewBindingInflation.inflate(parent, InvitingBannerBindingInflater)!!
) {

    init {
        bindEvents(impressionEvents = true, clickEvents = true, visibilityEvents = true)
    }

    override fun bind(viewBinding: ItemSocialInvitingBannerBinding, item: Any) {
        // Throws ClassCastException if any other item type reaches this holder.
        val viewModel = item as HomeSocialInvitingBannerUiState
        viewBinding.profilePictureView.setUser(viewModel.friend.user)
        viewBinding.title.text = viewModel.title
        viewBinding.message.text = viewModel.message

        // Listeners are set again on every bind so clicks report the item now shown, not an
        // earlier one.
        itemView.setOnClickListener {
            actionListener.onFriendBannerClick(
                viewModel
            )
        }

        viewBinding.iconWrapper.setOnClickListener { actionListener.onFriendBannerCloseClick() }

        val friend = viewModel.friend
        val action = friend.action

        if (action != null) {
            viewBinding.actionButton.setOnClickListener {
                actionListener.onFriendActionClick(
                    friend
                )
            }
        }

        viewBinding.actionButton.bind(friend)

        viewBinding.icon.setImageResource(viewModel.iconResId)
        viewBinding.icon.setBackgroundResource(viewModel.iconBackgroundResId)
    }

    companion object {
        /**
         * JvmField exposes TYPE to Java callers as a plain static field.
         */
        @JvmField
        val TYPE = 0
    }
}
