package app.quavera.data

import io.reactivex.rxjava3.core.Observable
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Each client of this connection stream as a copy that also runs [interceptor] (in order, after
 * the client's own interceptors); the copy shares the client's pools. The casino's API factories
 * build their services on these clients.
 */
fun Observable<OkHttpClient>.createClient(vararg interceptor: Interceptor): Observable<OkHttpClient> =
    map { client ->
        client.newBuilder().apply { interceptor.forEach { addInterceptor(it) } }.build()
    }
