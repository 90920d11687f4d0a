package chatmodel

import belritor.FeedItem

/**
 * A comment of a chat as the user writes or acts on it: the chat it belongs to, its server id
 * ([messageId], null until posted) and local id ([clientId]), its text, and the ticket attached to
 * it ([attachedTicket]) with whether that ticket has been shared already ([isTicketShared]).
 */
data class ChatComment(
    val chatId: String,
    val messageId: String? = null,
    val clientId: String = "",
    val text: String? = null,
    val attachedTicket: FeedItem? = null,
    val isTicketShared: Boolean? = null,
) {
    companion object {
        /** [comment] moved to the chat [chatId]. */
        @JvmStatic
        fun withChatId(comment: ChatComment, chatId: String): ChatComment = comment.copy(chatId = chatId)
    }
}
