package com.norrivia.social.feature.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.social.feature.R
import com.norrivia.social.feature.ui.common.user.SocialUserImageView

/**
 * View binding of the user row over a ticket in the social feed (layout item_social_feed_user):
 * picture, name with the verified badge, time of the post and the more-actions icon.
 */
class ItemSocialFeedUserBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val profilePictureView: SocialUserImageView,
    @JvmField val username: TextView,
    @JvmField val userVerifiedIcon: ImageView,
    @JvmField val dateTime: TextView,
    @JvmField val showMoreActionsIcon: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** Binds an inflated item_social_feed_user; throws naming the first missing view. */
        @JvmStatic
        fun bind(rootView: View): ItemSocialFeedUserBinding {
            fun <T : View> find(id: Int): T = rootView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
            return ItemSocialFeedUserBinding(
                rootView as LinearLayout,
                find(R.id.profile_picture_view),
                find(R.id.username),
                find(R.id.user_verified_icon),
                find(R.id.date_time),
                find(R.id.show_more_actions_icon),
            )
        }
    }
}
