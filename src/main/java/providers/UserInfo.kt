package providers

/** The user that analytics events are attributed to; an empty id is a logged-out user. */
data class UserInfo(
    val userId: String,
)
