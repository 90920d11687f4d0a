package com.norrivia.offer.data.remote.sse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import okhttp3.OkHttpClient
import okhttp3.Request
import schedulers.RxSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Server-sent events client of the bet builder (PellaDex) combination service at [baseUrl], read
 * as each stream opens (the config that names it may load after the client is made).
 * [observeEvents] emits each time the streams should be (re)opened, [statusProvider] says whether
 * the connection is up, and [stream] reads one stream, resuming after a given event id.
 */
class PellaDexSseClient(
    httpClient: OkHttpClient,
    private val baseUrl: () -> String,
    val schedulers: RxSchedulers,
    val statusProvider: SseConnectionStatusProvider = SseConnectionStatusProvider(),
) {
    private val client = httpClient.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build()
    private val reconnects = AtomicLong()
    private val reconnectRequests = BehaviorSubject.createDefault(0L)

    /** The reconnect requests, starting with one for the first connection. */
    fun observeEvents(): Observable<Long> = reconnectRequests.hide()

    /** Asks every open stream to reconnect. */
    fun reconnect() {
        reconnectRequests.onNext(reconnects.incrementAndGet())
    }

    /**
     * Opens the stream at [path] below [baseUrl] and emits its messages; a non-empty
     * [lastEventId] is sent as Last-Event-ID so that the server resumes after it. The stream is
     * read on [RxSchedulers.io]: its read blocks while the stream is open, which would hold the one
     * thread of the app's background scheduler that its callers subscribe on.
     */
    fun stream(path: String, lastEventId: String?, headers: Map<String, String>? = null): Observable<SseMessage> =
        Observable.create { emitter ->
            val request = Request.Builder()
                .url(baseUrl().trimEnd('/') + "/" + path.trimStart('/'))
                .header("Accept", "text/event-stream")
                .apply {
                    if (!lastEventId.isNullOrEmpty()) header("Last-Event-ID", lastEventId)
                    headers?.forEach { (name, value) -> header(name, value) }
                }
                .build()
            val call = client.newCall(request)
            emitter.setCancellable { call.cancel() }
            try {
                call.execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("SSE ${response.code} for ${request.url}")
                    val source = response.body?.source() ?: throw IllegalStateException("SSE without body: ${request.url}")
                    var id: String? = null
                    var event: String? = null
                    val data = StringBuilder()
                    while (!emitter.isDisposed) {
                        val line = source.readUtf8Line() ?: break
                        when {
                            line.isEmpty() -> {
                                if (data.isNotEmpty() || id != null) emitter.onNext(SseMessage(id, event, data.toString()))
                                id = null
                                event = null
                                data.setLength(0)
                            }
                            line.startsWith("id:") -> id = line.removePrefix("id:").trim()
                            line.startsWith("event:") -> event = line.removePrefix("event:").trim()
                            line.startsWith("data:") -> {
                                if (data.isNotEmpty()) data.append('\n')
                                data.append(line.removePrefix("data:").trimStart())
                            }
                        }
                    }
                }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }.subscribeOn(schedulers.io)
}
