package com.norrivia.offer.data.remote.sse

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Joins a reconnect request with whether the connection may be opened: the stream is (re)opened
 * on each request while the status allows it.
 */
class SseStatusCombiner : BiFunction<Long, Boolean, Boolean> {
    override fun apply(reconnectRequest: Long, canConnect: Boolean): Boolean = canConnect

    companion object {
        @JvmField
        val INSTANCE = SseStatusCombiner()
    }
}
