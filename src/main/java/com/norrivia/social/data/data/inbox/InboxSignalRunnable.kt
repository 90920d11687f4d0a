/*
 * Wraps repository side effects as RxJava Actions. Two of them call onNext(Unit) on the chats and
 * requests next-page emitters. The two fetch-failed actions set the started flags to false and run
 * as doFinally in ChatsPageFetcher, so they also run after a successful fetch.
 */
package com.norrivia.social.data.data.inbox

import io.reactivex.rxjava3.functions.Action

internal fun InboxChatsRepository.chatsNextPageAction(): Action = Action {
    chatsNextPage.onNext(Unit)
}

internal fun InboxChatsRepository.requestsNextPageAction(): Action = Action {
    requestsNextPage.onNext(Unit)
}

internal fun InboxChatsRepository.requestsFetchFailed(): Action = Action {
    requestsStarted.set(false)
}

internal fun InboxChatsRepository.chatsFetchFailed(): Action = Action {
    chatsStarted.set(false)
}
