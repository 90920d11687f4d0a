package app.social.userfriends

/** The title of a user's friends screen: the user's name and whether the user is verified. */
data class UserFriendsTitleUiState(
    val username: String,
    val isVerified: Boolean,
)
