package socialproviders

import io.reactivex.rxjava3.core.Observable

/** The player's unread social counts as the account hub reads them. */
interface MessagesCountProvider {
    /** The unread counts: each time they are read ([refresh]). */
    val unreadCountStream: Observable<UnreadCounts>

    /** Reads the unread counts again. */
    fun refresh()
}

/**
 * How many notifications and how many chats the player has not read yet, and how many tickets his
 * social feed has for him ([tickets]; 0 where the source doesn't count them).
 */
data class UnreadCounts(
    val notifications: Int,
    val chats: Int,
    val tickets: Int = 0,
)
