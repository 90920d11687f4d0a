package communities

/** A community as the communities list shows it: id, name, image path and unread message count. */
data class CommunityOverview(
    val id: String,
    val name: String,
    val imagePath: String?,
    val newMessagesCount: Int,
)
