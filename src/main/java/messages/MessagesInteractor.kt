package messages

import com.norrivia.social.data.ChatMessage
import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.User
import com.norrivia.social.data.rest.social.model.SocialChatMessageLastSeenBody
import com.norrivia.social.data.rest.social.model.SocialCommentPostBody
import com.norrivia.social.data.rest.social.model.SocialCommentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.rx3.await
import rest.social.RestApiManager
import rest.social.SocialApi
import social.api.ChatPageRequest
import ticket.TicketChat
import user.SocialUserInteractor
import java.util.UUID

/**
 * The messages of one chat ([chatId], a thread of [commentType]) from the social API: [connect] loads
 * the newest page, [loadOlderMessages] the page before the oldest one loaded, [sendMessage] posts a
 * message (shown as pending until the thread is read again). [observeMessages] gives the loaded
 * messages (oldest first) with their authors after each change; [conversation] the chat with its
 * last message, which [markConversationSeen] marks seen.
 */
class MessagesInteractor(
    val chatId: String,
    val commentType: SocialCommentType,
    val userInteractor: SocialUserInteractor,
    private val restApiManager: RestApiManager,
) {

    /** The social API as the chat's last-seen call uses it. */
    val restManager = ChatRestManager(restApiManager)

    private val loaded = BehaviorSubject.create<ChatMessages>()

    private val pending = BehaviorSubject.createDefault(emptyList<ChatMessage>())

    /** Messages sent and not read back from the thread yet. */
    val pendingMessages: Observable<List<ChatMessage>>
        get() = pending

    /** The newest message loaded; null before the first page. */
    val lastMessage: ChatMessage?
        get() = loaded.value?.chatMessages?.lastOrNull()

    /** The chat with its newest message, after each load. */
    val conversation: Observable<Conversation>
        get() = loaded.map { page -> Conversation(chatId, commentType, page.chatMessages.lastOrNull()) }

    var isObserving: Boolean = false
        private set

    /** When the last marking of the chat as seen started (epoch ms); 0 before any. */
    var lastSeenMarkStartedAt: Long = 0L
        private set

    private var threadId: String = chatId

    fun startObserving() {
        isObserving = true
    }

    fun stopObserving() {
        isObserving = false
    }

    /** Loads the newest page of the thread. */
    suspend fun connect() {
        val page = fetchPage(threadId, "").await()
        loaded.onNext(page)
        pending.onNext(pending.value.orEmpty().filter { sent -> page.chatMessages.none { it.correlationId == sent.correlationId } })
    }

    /** The loaded messages of this chat; [initialMessageId] is where the screen scrolls first. */
    fun observeMessages(initialMessageId: String?): Observable<ChatMessages> = loaded.hide()

    /** The loaded messages of a ticket's comments thread ([chat]); its newest page is loaded first. */
    fun observeTicketMessages(chat: TicketChat, initialMessageId: String?): Observable<ChatMessages> {
        threadId = chat.chatId
        return fetchPage(chat.chatId, "").toObservable().concatWith(loaded.skip(1))
            .doOnNext { page -> if (loaded.value !== page) loaded.onNext(page) }
    }

    /** Loads the page before the oldest one loaded (nothing when there is none). */
    fun loadOlderMessages() {
        val current = loaded.value ?: return
        val previous = current.previousPage?.takeIf { it.isNotBlank() } ?: return
        fetchPage(threadId, previous).subscribe({ older ->
            loaded.onNext(
                ChatMessages(
                    previousPage = older.previousPage,
                    currentPage = current.currentPage,
                    nextPage = current.nextPage,
                    chatMessages = older.chatMessages + current.chatMessages,
                    users = (older.users + current.users).distinctBy { it.userId },
                )
            )
        }, { error -> logging.Logger.logError(error) })
    }

    /** The authors of the loaded messages whose name starts with the word being typed after "@". */
    fun findMentions(text: String): Single<List<User>> {
        val query = text.substringAfterLast('@', "").takeIf { '@' in text } ?: return Single.just(emptyList())
        val users = loaded.value?.users.orEmpty()
        return Single.just(users.filter { it.username.startsWith(query, ignoreCase = true) })
    }

    /**
     * Posts [displayName] (the message's text) to the thread, as a reply to [replyTo] when given and
     * with the ticket [attachmentUrl] attached when given; the thread is then read again.
     */
    suspend fun sendMessage(displayName: String, replyTo: String?, attachmentUrl: String?) {
        val correlationId = UUID.randomUUID().toString()
        val body = SocialCommentPostBody(
            targetId = threadId,
            message = displayName,
            correlationId = correlationId,
            attachedTicketId = attachmentUrl,
            replyToId = replyTo,
        )
        pending.onNext(pending.value.orEmpty() + ChatMessage(text = displayName, correlationId = correlationId))
        restApiManager.firstConfig().flatMapCompletable { api -> api.postMessage(commentType.path, body) }.await()
        connect()
    }

    /** Marks the chat seen up to its newest message. */
    fun markConversationSeen(conversation: Conversation): Completable {
        val last = conversation.lastMessage ?: return Completable.complete()
        val body = SocialChatMessageLastSeenBody(conversation.chatId, last.chatMessageId, last.page)
        return restApiManager.firstConfig()
            .flatMapCompletable { api -> api.markMessagesSeen(conversation.commentType.path, body) }
    }

    fun onMarkLastSeenStarted() {
        lastSeenMarkStartedAt = System.currentTimeMillis()
    }

    private fun fetchPage(targetId: String, page: String): Single<ChatMessages> {
        // Direct chats read messages, the other threads (ticket, event, community) comments.
        val mode = if (commentType == SocialCommentType.DIRECT) 1 else 0
        return restApiManager.firstConfig().flatMap(ChatPageRequest(commentType, targetId, page, mode))
    }
}

/** A chat ([chatId], of [commentType]) with its newest message. */
data class Conversation(
    val chatId: String,
    val commentType: SocialCommentType,
    val lastMessage: ChatMessage?,
)

/** The social API for the chat's last-seen call ([observeService]). */
class ChatRestManager(private val restApiManager: RestApiManager) {

    fun observeService(): Observable<ChatService> = restApiManager.firstConfig().map(::ChatService).toObservable()
}

/** Marks a thread's messages seen up to a message ([markChatMessageLastSeen]: comments/seen/v2). */
class ChatService(private val api: SocialApi) {

    fun markChatMessageLastSeen(commentType: SocialCommentType, body: SocialChatMessageLastSeenBody): Completable =
        api.markChatMessageSeen(commentType.path, body)
}
