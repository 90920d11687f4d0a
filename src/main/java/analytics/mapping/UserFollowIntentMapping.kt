package analytics.mapping

import com.norrivia.core.analytics.model.socialclick.UserFollowIntent
import com.norrivia.social.data.data.friends.model.SocialFriendAction

/** The follow intent that a friend action carries to the analytics: follow, unfollow, or neither. */
fun SocialFriendAction.toUserFollowIntent(): UserFollowIntent = when (this) {
    SocialFriendAction.FOLLOW, SocialFriendAction.REQUEST -> UserFollowIntent.FOLLOW
    SocialFriendAction.UNFOLLOW, SocialFriendAction.CANCEL_REQUEST -> UserFollowIntent.UNFOLLOW
    else -> UserFollowIntent.UNRECOGNIZED
}
