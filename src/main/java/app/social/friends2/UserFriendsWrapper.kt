package app.social.friends2

/**
 * friendsWithState may be null, and its element types are unchecked.
 */
data class UserFriendsWrapper(
    val myUserId: String,
    val friendsWithState: List<*>?,
    val isMyProfile: Boolean,
)
