package app.sse

import app.api2.OkHttpClientProvider
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient

/**
 * A service that talks to its back end over the app's shared HTTP client. Each service may adapt
 * the shared client ([configureHttpClient], e.g. longer timeouts for a stream) without changing
 * the shared client's own settings; [httpClient] is the adapted client of the current connection.
 *
 * Its server-sent event streams: [observeEvents] gives a stream opener ([RxSse]) over the adapted
 * client of the current connection, and a new one whenever the connection changes; [openStream]
 * opens a stream with it (services such as the user's event stream wrap that in their own
 * [observeEvents] override, e.g. to retry).
 */
abstract class BaseApiService(val okHttpClientProvider: OkHttpClientProvider) {

    /** The client this service uses: by default the shared client unchanged. */
    open fun configureHttpClient(okHttpClient: OkHttpClient): OkHttpClient = okHttpClient

    /** The shared client of the current connection, as this service adapts it. */
    val httpClient: OkHttpClient
        get() = configureHttpClient(okHttpClientProvider.apiHttpClient)

    /** A stream opener over this service's client: the current connection's, then each new one's. */
    fun observeEvents(): Observable<RxSse> =
        okHttpClientProvider.observeConnection().map { client -> RxSse(configureHttpClient(client)) }

    /**
     * The messages ([EventHolder]) of the server-sent event stream at [url], opened with [rxSse];
     * a server silent for longer than [timeoutSeconds] (0: no limit) ends it with an error.
     */
    open fun observeEvents(rxSse: RxSse, url: String, timeoutSeconds: Long): Observable<*> =
        rxSse.stream(url, timeoutSeconds)

    /** Opens the stream at [url] ([observeEvents] with these arguments, as this service does it). */
    fun openStream(rxSse: RxSse, url: String, timeoutSeconds: Long): Observable<*> =
        observeEvents(rxSse, url, timeoutSeconds)
}
