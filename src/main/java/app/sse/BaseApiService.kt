package app.sse

import app.api2.OkHttpClientProvider
import okhttp3.OkHttpClient

/**
 * A service that talks to its back end over the app's shared HTTP client. Each service may adapt
 * the shared client ([configureHttpClient], e.g. longer timeouts for a stream) without changing
 * the shared client's own settings; [httpClient] is the adapted client of the current connection.
 */
abstract class BaseApiService(val okHttpClientProvider: OkHttpClientProvider) {

    /** The client this service uses: by default the shared client unchanged. */
    open fun configureHttpClient(okHttpClient: OkHttpClient): OkHttpClient = okHttpClient

    /** The shared client of the current connection, as this service adapts it. */
    val httpClient: OkHttpClient
        get() = configureHttpClient(okHttpClientProvider.apiHttpClient)
}
