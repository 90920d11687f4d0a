package com.norrivia.social.data.data.inbox

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import rest.social.RestApiManager
import rest.social.SocialApi

/**
 * The signed-in user's chats inbox on the social back end. [chatApi] gives the social API of the
 * current config; DispatchFunction's mode 15 asks it for the unread chats' counters.
 */
class InboxChatsRepository(restApiManager: RestApiManager) : InboxChatsSource {

    /** The social API as the inbox's calls take it. */
    val chatApi: ChatApi = ChatApi(restApiManager)

    /** The number of unread chats, asked of the social back end (unreadCounters) once per subscription. */
    override fun observeChats(): Observable<Int> = chatApi.getCurrentUserOnce()
        .flatMap { api -> Single.wrap(api.getUnreadCounters()) }
        .map { counters -> counters.numberOfUnreadChats }
        .toObservable()

    /** The social API of [restApiManager]'s current config. */
    class ChatApi(private val restApiManager: RestApiManager) {

        /** The API for the current user's calls, once it has been built (one value). */
        fun getCurrentUserOnce(): Single<SocialApi> = restApiManager.firstConfig()
    }
}
