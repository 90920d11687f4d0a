package conversationmodels

/** The inbox's conversations as rows ([chats]; none: the empty state). */
data class ConversationsWrapper(
    val chats: List<ChatListItem>,
)
