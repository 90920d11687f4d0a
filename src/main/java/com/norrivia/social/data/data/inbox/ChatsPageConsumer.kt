package com.norrivia.social.data.data.inbox

import com.norrivia.social.data.Chats
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

// Keeps the last known next-page cursor and whether another page exists.
internal fun recordNextPage(
    nextPageRef: Ref.ObjectRef<String?>,
    hasMoreRef: Ref.BooleanRef,
): Consumer<Chats> = Consumer { page ->
    if (page.nextPage != null) nextPageRef.element = page.nextPage
    // A null cursor ends paging but keeps the previous cursor.
    hasMoreRef.element = page.nextPage != null
}
