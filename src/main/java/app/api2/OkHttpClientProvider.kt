package app.api2

import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient

/**
 * Gives the HTTP clients of the app's API services. The client changes when the connection does
 * (network type, debug proxy, interceptors), so services take it as a stream and rebuild their API
 * on each new client.
 */
interface OkHttpClientProvider {

    /** The client to use now. */
    val apiHttpClient: OkHttpClient

    /** The current client, then every new one. */
    fun observeConnection(): Observable<OkHttpClient>
}
