package activechat

import chat.ActiveChatProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional

/**
 * Keeps the id of the chat that is open on screen ([activeChatId]; null when none is), which the
 * chat screen sets when it starts observing and clears when it stops, and tells its observers
 * ([observeActiveChatId]) each time it changes ([onActiveChatChanged]), e.g. so that a push of a
 * message of the open chat is not shown.
 */
class ActiveChatProviderImpl : ActiveChatProvider {

    @Volatile
    override var activeChatId: String? = null

    private val changes = BehaviorSubject.createDefault(Optional.empty<String>())

    /** Called with the id of each chat that becomes the open one (null: none), e.g. by the push handler. */
    var onActiveChatIdChanged: ((String?) -> Unit)? = null

    /** Tells the observers that the chat [chatId] (null: none) is now the open one. */
    fun onActiveChatChanged(chatId: String?) {
        changes.onNext(Optional.ofNullable(chatId))
        onActiveChatIdChanged?.invoke(chatId)
    }

    override fun observeActiveChatId(): Observable<Optional<String>> = changes.distinctUntilChanged()
}
