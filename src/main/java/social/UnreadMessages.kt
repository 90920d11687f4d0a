package social

/**
 * The player's unread counts as the account hub shows them: unread inbox messages, unread chats and
 * new tickets of the player's social feed (the three sources that the inbox badge adds up).
 */
data class UnreadMessages(
    val inboxCount: Int,
    val chatsCount: Int,
    val ticketsCount: Int,
) {
    /** Everything unread together (the badge's number). */
    val total: Int get() = inboxCount + chatsCount + ticketsCount
}
