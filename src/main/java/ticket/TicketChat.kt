package ticket

/** A shared ticket's comments thread: the ticket [ticketId] and the chat [chatId] of its comments. */
data class TicketChat(
    val ticketId: String,
    val chatId: String,
)
