package app.sse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Opens server-sent event streams (text/event-stream) over one HTTP client: the client of a
 * service's current connection ([BaseApiService.observeEvents] gives a new one whenever the
 * connection changes). [stream] reads one stream and emits each of its messages as an
 * [EventHolder]: the message's data lines joined by a newline, with its id and event type.
 * Comment lines (keep-alives) and messages without data emit nothing.
 */
class RxSse(val httpClient: OkHttpClient) {

    /**
     * The messages of the stream at [url], read on the io scheduler; it completes when the server
     * ends the stream and fails on an HTTP error or a broken connection. A server silent for longer
     * than [readTimeoutSeconds] (0: no limit) fails the stream too. Disposing it closes the
     * connection.
     */
    fun stream(url: String, readTimeoutSeconds: Long = 0L, headers: Map<String, String> = emptyMap()): Observable<EventHolder> =
        Observable.create<EventHolder> { emitter ->
            val client = httpClient.newBuilder().readTimeout(readTimeoutSeconds, TimeUnit.SECONDS).build()
            val request = Request.Builder()
                .url(url)
                .header("Accept", "text/event-stream")
                .apply { headers.forEach { (name, value) -> header(name, value) } }
                .build()
            val call = client.newCall(request)
            emitter.setCancellable { call.cancel() }
            try {
                call.execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("SSE ${response.code} for $url")
                    val source = response.body?.source() ?: throw IllegalStateException("SSE without body: $url")
                    var id: String? = null
                    var event: String? = null
                    val data = StringBuilder()
                    var hasData = false
                    while (!emitter.isDisposed) {
                        val line = source.readUtf8Line() ?: break
                        when {
                            line.isEmpty() -> {
                                if (hasData) emitter.onNext(EventHolder(data.toString(), id, event))
                                id = null
                                event = null
                                data.setLength(0)
                                hasData = false
                            }
                            line.startsWith(":") -> Unit
                            line.startsWith("id:") -> id = line.removePrefix("id:").trim()
                            line.startsWith("event:") -> event = line.removePrefix("event:").trim()
                            line.startsWith("data:") -> {
                                if (hasData) data.append('\n')
                                data.append(line.removePrefix("data:").removePrefix(" "))
                                hasData = true
                            }
                        }
                    }
                }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }.subscribeOn(Schedulers.io())
}
