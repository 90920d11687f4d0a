package account

import io.reactivex.rxjava3.core.Observable
import socialproviders.MessagesCountProvider
import socialproviders.UnreadCounts

/**
 * The player's unread counts ([source]: the inbox state) and their sum, the badge of the casino
 * screens' app bar ([observeMessagesCount]: 0 first, before the counts are known).
 */
class MessagesCountManager(private val source: MessagesCountProvider) : MessagesCountProvider {
    override val unreadCountStream: Observable<UnreadCounts>
        get() = source.unreadCountStream

    override fun refresh() = source.refresh()

    fun observeMessagesCount(): Observable<Int> =
        source.unreadCountStream.map { it.notifications + it.chats + it.tickets }.startWithItem(0)
}
