package tS

import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * An OkHttp client builder under the short name the app calls (okhttp3.OkHttpClient.Builder):
 * [a] adds an application interceptor, [b] a network interceptor, [c], [e] and [g] set the
 * connect, read and write timeouts, and [k] is the response cache.
 */
class G_2(@JvmField val builder: OkHttpClient.Builder) {

    constructor() : this(OkHttpClient.Builder())

    /** The response cache; setting it gives the client this cache (null: none). */
    var k: Cache? = null
        set(value) {
            field = value
            builder.cache(value)
        }

    /** Adds [interceptor] after the ones added before; it sees every call once. */
    fun a(interceptor: Interceptor): G_2 = apply { builder.addInterceptor(interceptor) }

    /** Adds [interceptor] as a network interceptor; it sees each network request, redirects too. */
    fun b(interceptor: Interceptor): G_2 = apply { builder.addNetworkInterceptor(interceptor) }

    /** The connect timeout. */
    fun c(timeout: Long, unit: TimeUnit): G_2 = apply { builder.connectTimeout(timeout, unit) }

    /** The read timeout. */
    fun e(timeout: Long, unit: TimeUnit): G_2 = apply { builder.readTimeout(timeout, unit) }

    /** The write timeout. */
    fun g(timeout: Long, unit: TimeUnit): G_2 = apply { builder.writeTimeout(timeout, unit) }
}
