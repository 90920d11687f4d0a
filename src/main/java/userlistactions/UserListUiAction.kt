package userlistactions

/** What the user does on a list of users. */
sealed interface UserListUiAction

/** The user with [userId] was tapped: his profile is to be opened. */
data class OpenUserProfile(val userId: String) : UserListUiAction

/** A link in a row was tapped: [url] is to be opened. */
data class OpenLink(val url: String) : UserListUiAction
