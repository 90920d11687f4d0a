package chat

import io.reactivex.rxjava3.core.Observable
import java.util.Optional

/**
 * The chat that is open on screen: its id ([activeChatId], null when no chat is open) and its
 * changes ([observeActiveChatId]). The chat screen sets it; the push handler reads it so as not to
 * show a notification of the chat being read.
 */
interface ActiveChatProvider {
    val activeChatId: String?

    fun observeActiveChatId(): Observable<Optional<String>>
}
