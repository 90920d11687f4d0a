package com.norrivia.offer.data.remote.sse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Opens the combination stream of one bet builder pick ([eventId], [oddUuid]) whenever the
 * connection may be opened, resuming after the last event id that was read; a dropped stream is
 * opened again after [RETRY_DELAY_SECONDS]. While it may not connect, nothing is emitted.
 */
class SseStreamFactory(
    private val lastEventId: Ref.ObjectRef<String>,
    private val client: PellaDexSseClient,
    private val headers: Map<String, String>?,
    private val retrySource: PellaDexSseClient,
    private val eventId: String,
    private val oddUuid: String,
    @JvmField val action: Int,
) : Function<Boolean, ObservableSource<SseMessage>> {
    override fun apply(canConnect: Boolean): ObservableSource<SseMessage> {
        if (!canConnect) return Observable.empty()
        // defer reads the last event id again on every retry
        return Observable.defer { client.stream("events/$eventId/combinations/$oddUuid", lastEventId.element, headers) }
            .retryWhen { errors -> errors.delay(RETRY_DELAY_SECONDS, TimeUnit.SECONDS, retrySource.schedulers.background) }
            .repeatWhen { completions -> completions.delay(RETRY_DELAY_SECONDS, TimeUnit.SECONDS, retrySource.schedulers.background) }
    }

    companion object {
        const val RETRY_DELAY_SECONDS = 5L
    }
}
