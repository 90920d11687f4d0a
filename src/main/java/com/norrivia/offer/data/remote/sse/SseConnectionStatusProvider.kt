package com.norrivia.offer.data.remote.sse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Whether the server-sent events clients may be connected (the network is reachable). */
enum class SseConnectionStatus { ONLINE, OFFLINE }

/**
 * Holds the network status for the server-sent events clients; it starts online, so that a
 * stream is opened on the first subscription, and the streams close while it is offline.
 */
class SseConnectionStatusProvider {
    private val status = BehaviorSubject.createDefault(SseConnectionStatus.ONLINE)

    fun observe(): Observable<SseConnectionStatus> = status.hide()

    fun update(newStatus: SseConnectionStatus) {
        status.onNext(newStatus)
    }
}
