/*
 * Provides RxJava operators for chat SSE streams. hasData drops events whose payload is blank. The
 * decode functions read each payload into Chats or ChatUnreadCounters through that type's ADAPTER.
 * The two error functions replace any failure with a single empty object.
 */
package com.norrivia.social.data.data.inbox

import android.util.Base64
import com.norrivia.social.data.ChatUnreadCounters
import com.norrivia.social.data.Chats
import events.SseEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/**
 * Returns an Observable that emits one empty Chats and then completes, whatever the Throwable is.
 */
internal val emptyChatsOnError: Function<Throwable, ObservableSource<Chats>> =
    Function { Observable.just(Chats()) }

internal val emptyUnreadCountersOnError: Function<Throwable, ObservableSource<ChatUnreadCounters>> =
    Function { Observable.just(ChatUnreadCounters()) }

// Event payloads are Base64-encoded protobuf messages.
internal val decodeChats: Function<SseEvent, Chats> =
    Function { Chats.ADAPTER.decode(Base64.decode(it.data, Base64.DEFAULT)) }

internal val decodeUnreadCounters: Function<SseEvent, ChatUnreadCounters> =
    Function { ChatUnreadCounters.ADAPTER.decode(Base64.decode(it.data, Base64.DEFAULT)) }

internal val hasData: Predicate<SseEvent> =
    Predicate { it.data.isNotBlank() }
