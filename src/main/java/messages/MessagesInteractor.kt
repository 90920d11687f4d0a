package messages

import com.norrivia.social.data.rest.social.model.SocialUserIdRequestBody
import com.norrivia.social.data.rest.social.model.SocialMessageRequestBody
import com.norrivia.social.data.ChatMessage
import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.User
import com.norrivia.social.data.rest.social.model.SocialChatMessageLastSeenBody
import com.norrivia.social.data.rest.social.model.SocialCommentPostBody
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.social.data.data.comments.model.SocialComment
import com.norrivia.social.data.data.comments.model.SocialCommentPostActionType
import comments.CommentsInteractor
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
 * last message, which [markConversationSeen] marks seen. A comments thread (a ticket's, an event's,
 * a community's) is read and written through its [CommentsInteractor] when it has one.
 */
class MessagesInteractor(
    val chatId: String,
    val commentType: SocialCommentType,
    val userInteractor: SocialUserInteractor,
    private val restApiManager: RestApiManager,
    /** A comments thread's (not a direct chat's) reads and posts; null: through the social API here. */
    private val commentsInteractor: CommentsInteractor? = null,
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

    /**
     * The loaded messages of this chat; [initialMessageId] is where the screen scrolls first: older pages are loaded
     * until it is among them.
     */
    fun observeMessages(initialMessageId: String?): Observable<ChatMessages> {
        var sought = initialMessageId
        return loaded.hide().doAfterNext { page -> sought = seekMessage(page, sought) }
    }

    /**
     * The loaded messages of a ticket's comments thread ([chat]); its newest page is loaded first, then older pages
     * until [initialMessageId] is among them.
     */
    fun observeTicketMessages(chat: TicketChat, initialMessageId: String?): Observable<ChatMessages> {
        threadId = chat.chatId
        var sought = initialMessageId
        return fetchPage(chat.chatId, "").toObservable().concatWith(loaded.skip(1))
            .doOnNext { page -> if (loaded.value !== page) loaded.onNext(page) }
            .doAfterNext { page -> sought = seekMessage(page, sought) }
    }

    /** Loads the page before [page] while [messageId] is not in it and there is one; null once it is (or can't be). */
    private fun seekMessage(page: ChatMessages, messageId: String?): String? =
        messageId?.takeIf { id -> page.chatMessages.none { it.chatMessageId == id } && !page.previousPage.isNullOrBlank() }
            ?.also { loadOlderMessages() }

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
            targetId = resolveThread(threadId).await(),
            message = displayName,
            correlationId = correlationId,
            attachedTicketId = attachmentUrl,
            replyToId = replyTo,
        )
        pending.onNext(pending.value.orEmpty() + ChatMessage(text = displayName, correlationId = correlationId))
        if (commentsInteractor != null && commentType != SocialCommentType.DIRECT) {
            // A comments thread's comment goes through its comments interactor (a reply as a reply).
            val comment = SocialComment(
                id = correlationId,
                correlationId = correlationId,
                type = commentType,
                parentId = body.targetId,
                text = displayName,
                ticketId = attachmentUrl,
                replyToId = replyTo,
            )
            val type = if (replyTo != null) SocialCommentPostActionType.REPLY else SocialCommentPostActionType.CREATE
            commentsInteractor.postComment(type, comment).await()
            connect()
            return
        }
        // A direct chat's messages are posted as messages, the other threads' as comments (as they are read).
        restApiManager.firstConfig().flatMapCompletable { api ->
            if (commentType == SocialCommentType.DIRECT) api.postMessage(commentType.path, body) else api.postComment(commentType.path, body)
        }.await()
        connect()
    }

    /** Marks the chat seen up to its newest message. */
    fun markConversationSeen(conversation: Conversation): Completable {
        val last = conversation.lastMessage ?: return Completable.complete()
        val body = SocialChatMessageLastSeenBody(conversation.chatId, last.chatMessageId, last.page)
        return restApiManager.firstConfig()
            .flatMapCompletable { api -> api.markMessagesSeen(conversation.commentType.path, body) }
    }

    /** Reports the user [userId] to the moderators. */
    fun reportUser(userId: String): Completable = restApiManager.firstConfig()
        .flatMapCompletable { api -> api.reportUser(SocialUserIdRequestBody(userId)) }

    /** Blocks the user [userId]: his messages no longer reach the player. */
    fun blockUser(userId: String): Completable = restApiManager.firstConfig()
        .flatMapCompletable { api -> api.blockUser(SocialUserIdRequestBody(userId)) }

    /** Accepts the message request that opened the direct chat [chatId] (or declines it: [accept] false). */
    fun answerMessageRequest(chatId: String, accept: Boolean): Completable = restApiManager.firstConfig()
        .flatMapCompletable { api ->
            val body = SocialMessageRequestBody(chatId)
            if (accept) api.acceptMessageRequest(body) else api.declineMessageRequest(body)
        }

    fun onMarkLastSeenStarted() {
        lastSeenMarkStartedAt = System.currentTimeMillis()
    }

    private fun fetchPage(targetId: String, page: String): Single<ChatMessages> {
        // Direct chats read messages, the other threads (ticket, event, community) comments.
        val mode = if (commentType == SocialCommentType.DIRECT) 1 else 0
        if (commentsInteractor != null && mode == 0 && targetId == commentsInteractor.targetId) {
            return commentsInteractor.loadPage(page)
        }
        return resolveThread(targetId).flatMap { thread ->
            restApiManager.firstConfig().flatMap(ChatPageRequest(commentType, thread, page, mode))
        }
    }

    /**
     * The back end's id of the thread [targetId]: a direct chat is opened with a user ([chatId] is
     * the other user's id, as the chat screen's args give it), and its messages are those of the chat
     * with him (chats/chat/user, asked once; the chat is opened on first use); the other threads are
     * their own ids.
     */
    private fun resolveThread(targetId: String): Single<String> {
        if (commentType != SocialCommentType.DIRECT || targetId != chatId || directChatId != null) {
            return Single.just(if (targetId == chatId) directChatId ?: targetId else targetId)
        }
        return restApiManager.firstConfig()
            .flatMap { api -> Single.wrap(api.getChatUser(chatId)) }
            .map { chatUser -> chatUser.chatId.ifBlank { chatId } }
            .doOnSuccess { resolved ->
                directChatId = resolved
                threadId = resolved
            }
    }

    /** The direct chat's id once [resolveThread] has asked for it. */
    private var directChatId: String? = null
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
