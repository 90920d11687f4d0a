package app.social.friends2

import social.friends.state.SocialFriendWithState

/**
 * The friends (or followers) of a profile with their follow states, for the signed-in user
 * [myUserId]; friendsWithState may be null.
 */
data class UserFriendsWrapper(
    val myUserId: String,
    val friendsWithState: List<SocialFriendWithState>?,
    val isMyProfile: Boolean,
)
