package com.norrivia.social.data.data.inbox

import com.norrivia.social.data.Chat
import com.norrivia.social.data.ChatUser
import com.norrivia.social.data.Chats
import com.norrivia.social.data.rest.social.model.SocialChatMessageLastSeenBody
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.social.data.User
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import rest.social.RestApiManager
import rest.social.SocialApi

/**
 * The signed-in user's chats inbox on the social back end. [chatApi] gives the social API of the
 * current config; DispatchFunction's mode 15 asks it for the unread chats' counters.
 */
class InboxChatsRepository(restApiManager: RestApiManager) : SocialChatsRepository {

    /** The social API as the inbox's calls take it. */
    val chatApi: ChatApi = ChatApi(restApiManager)

    /** The social API that the inbox's page calls go to (the same as [chatApi]). */
    val apiProvider: ChatApi
        get() = chatApi

    /** Asks for the next page of the inbox chats (chatsNextPageAction pushes into it). */
    val chatsNextPage: PublishSubject<Unit> = PublishSubject.create()

    /** Asks for the next page of the message requests (requestsNextPageAction pushes into it). */
    val requestsNextPage: PublishSubject<Unit> = PublishSubject.create()

    /** Whether the inbox chats' paging has started (cleared when a page fetch ends). */
    val chatsStarted: AtomicBoolean = AtomicBoolean(false)

    /** Whether the message requests' paging has started (cleared when a page fetch ends). */
    val requestsStarted: AtomicBoolean = AtomicBoolean(false)

    /**
     * Merges the chats that the SSE stream pushed ([sseChats]) with the pages loaded so far
     * ([paginatedChats]) of the stream [pair] names: a chat the stream pushed replaces the paged one
     * of its id and comes first (it has the latest message); the users of both, one per user id;
     * the next page is the paged one's.
     */
    fun mergeChats(pair: Pair<*, *>, sseChats: Chats, paginatedChats: Chats): Chats {
        val pushedIds = sseChats.chats.map(Chat::chatId).toSet()
        val chats = sseChats.chats + paginatedChats.chats.filter { it.chatId !in pushedIds }
        val users = (sseChats.users + paginatedChats.users).distinctBy(User::userId)
        return Chats(chats = chats, users = users, nextPage = paginatedChats.nextPage)
    }

    /** The direct chats asked for so far, by the other user's id. */
    private val chatUsers = ConcurrentHashMap<String, ChatUser>()

    override fun getChatUser(targetUserId: String, refresh: Boolean): Single<ChatUser> {
        val known = chatUsers[targetUserId]
        if (known != null && !refresh) return Single.just(known)
        return chatApi.getApi()
            .flatMap { api -> Single.wrap(api.getChatUser(targetUserId)) }
            .doOnSuccess { chatUser -> chatUsers[targetUserId] = chatUser }
    }

    /** Reads the chat's latest page and marks its last message seen (messages/direct/seen). */
    override fun markChatAsRead(chatId: String): Single<Boolean> = chatApi.getApi()
        .flatMap { api ->
            Single.wrap(api.getMessages(SocialCommentType.DIRECT.path, chatId, ""))
                .flatMap { page ->
                    val last = page.chatMessages.lastOrNull()
                    if (last == null) {
                        Single.just(false)
                    } else {
                        val body = SocialChatMessageLastSeenBody(chatId, last.chatMessageId, last.page ?: page.currentPage)
                        api.markMessagesSeen(SocialCommentType.DIRECT.path, body).toSingleDefault(true)
                    }
                }
        }

    /** The number of unread chats, asked of the social back end (unreadCounters) once per subscription. */
    override fun observeChats(): Observable<Int> = chatApi.getCurrentUserOnce()
        .flatMap { api -> Single.wrap(api.getUnreadCounters()) }
        .map { counters -> counters.numberOfUnreadChats }
        .toObservable()

    /** The social API of [restApiManager]'s current config. */
    class ChatApi(private val restApiManager: RestApiManager) {

        /** The API for the current user's calls, once it has been built (one value). */
        fun getCurrentUserOnce(): Single<SocialApi> = restApiManager.firstConfig()

        /** The social API (one value), for the inbox's page calls. */
        fun getApi(): Single<SocialApi> = getCurrentUserOnce()
    }
}
