package analytics

import com.norrivia.core.analytics.model.socialclick.UserFollowIntent
import com.norrivia.social.data.data.friends.model.SocialFriendAction

/** Maps the social friend actions to what the follow-click analytics report. */
object IbeaconHelper {

    /**
     * Actions that start following (follow, request, approve, accept, add) are FOLLOW; those that
     * end or withdraw it (unfollow, cancel request, remove) are UNFOLLOW; any other action is
     * UNRECOGNIZED, which the follow-click logger drops.
     */
    @JvmStatic
    fun toUserFollowIntent(action: SocialFriendAction): UserFollowIntent = when (action) {
        SocialFriendAction.FOLLOW,
        SocialFriendAction.REQUEST,
        SocialFriendAction.APPROVE,
        SocialFriendAction.ACCEPT,
        SocialFriendAction.ADD -> UserFollowIntent.FOLLOW
        SocialFriendAction.UNFOLLOW,
        SocialFriendAction.CANCEL_REQUEST,
        SocialFriendAction.REMOVE -> UserFollowIntent.UNFOLLOW
        else -> UserFollowIntent.UNRECOGNIZED
    }
}
