package friends

/** What the user does on the friends list. */
sealed interface FriendsUiAction {
    /** The user [userId] was tapped: his profile is to be opened. */
    data class OpenProfile(val userId: String) : FriendsUiAction

    /** Follow ([follow] true) or unfollow the user [userId]. */
    data class ToggleFollow(val userId: String, val follow: Boolean) : FriendsUiAction

    /** The suggested friends were asked for. */
    object OpenSuggestions : FriendsUiAction
}
