/*
 * Builds RxJava functions that fetch one page of message requests or chats on each Unit trigger
 * while the shared hasMore flag is true, and emit an empty Chats otherwise. The Ref holders carry
 * state between calls: recordNextPage updates the cursor and the flag after a success. doFinally
 * resets the matching started flag on success, error or disposal. The two functions differ only in
 * the number passed to OfferSseFunction and in which flag they reset.
 */
package com.norrivia.social.data.data.inbox

import com.norrivia.offer.data.remote.sse.OfferSseFunction
import com.norrivia.social.data.Chats
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import rest.social.SocialApi

// Loads the next page while one exists; otherwise emits an empty page.
internal fun InboxChatsRepository.fetchNextRequestsPage(
    hasMoreRef: Ref.BooleanRef,
    nextPageRef: Ref.ObjectRef<String?>,
): Function<Unit, SingleSource<Chats>> = Function {
    if (hasMoreRef.element) {
        // A null cursor becomes an empty string through orEmpty before it reaches
        // OfferSseFunction.
        apiProvider.getApi()
            .flatMap(OfferSseFunction(nextPageRef.element.orEmpty(), 7) as Function<SocialApi, SingleSource<Chats>>)
            .doOnSuccess(recordNextPage(nextPageRef, hasMoreRef))
            .doFinally(requestsFetchFailed())
    } else {
        // No request is made here, and the empty Chats is emitted at once.
        Single.just(Chats())
    }
}

internal fun InboxChatsRepository.fetchNextChatsPage(
    hasMoreRef: Ref.BooleanRef,
    nextPageRef: Ref.ObjectRef<String?>,
): Function<Unit, SingleSource<Chats>> = Function {
    if (hasMoreRef.element) {
        apiProvider.getApi()
            .flatMap(OfferSseFunction(nextPageRef.element.orEmpty(), 9) as Function<SocialApi, SingleSource<Chats>>)
            .doOnSuccess(recordNextPage(nextPageRef, hasMoreRef))
            .doFinally(chatsFetchFailed())
    } else {
        Single.just(Chats())
    }
}
