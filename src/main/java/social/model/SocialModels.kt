package social.model

/** A user of the social platform: platform id, platform username, display name and photo. */
data class PlatformUserItem(
    val id: String,
    val username: String,
    val displayName: String?,
    val imageUrl: String?,
)

/** What a link to a social user shows: the user's name and photo (empty when none). */
data class ExternalLinkData(
    val username: String,
    val imageUrl: String,
)

/** The social badge counts: notifications, unread chats and the third count as given. */
data class SocialCounters(
    val notificationsCount: Int,
    val unreadChatsCount: Int,
    val friendRequestsCount: Int,
)
