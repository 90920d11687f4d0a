package communityitems

/** One community of the list: id, full image URL (null without an image), name, unread label. */
data class CommunityItem(
    val id: String,
    val imageUrl: String?,
    val name: String,
    val unreadMessages: String,
)

/** The item that asks for a new community: its title and text. */
data class RequestCommunityItem(val title: String, val description: String)

/** The item that asks for feedback on the communities: its title and text. */
data class FeedbackItem(val title: String, val description: String)
