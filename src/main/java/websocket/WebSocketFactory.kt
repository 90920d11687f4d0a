package websocket

import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/** Opens web sockets with OkHttp; each open socket's text and binary messages come out as a stream. */
class WebSocketFactory(private val client: OkHttpClient) {

    /**
     * Connects to [url] with [headers] when subscribed and emits every message (String or
     * ByteString); disposing closes the socket. A failure ends the stream with the error.
     */
    fun create(url: String, headers: Map<String, String>): Observable<Any> =
        Observable.create { emitter ->
            val request = Request.Builder().url(url).apply {
                headers.forEach { (name, value) -> addHeader(name, value) }
            }.build()
            val socket = client.newWebSocket(request, object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    emitter.onNext(text)
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    emitter.onNext(bytes)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    emitter.onComplete()
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    emitter.tryOnError(t)
                }
            })
            emitter.setCancellable { socket.close(1000, null) }
        }
}
