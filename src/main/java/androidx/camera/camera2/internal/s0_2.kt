package androidx.camera.camera2.internal

import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The app's Retrofit builder (Retrofit.Builder): [b] sets the base URL, the [c] field (or [d]) the
 * client that makes the calls, and [e] holds the converter factories in the order they are tried.
 * [c] builds the [Retrofit]; a builder without base URL or client fails there.
 */
class s0_2 {

    /** The client (call factory) that makes the HTTP calls. */
    @JvmField
    var c: Call.Factory? = null

    /** Converter factories for bodies, tried in this order. */
    @JvmField
    val e: MutableList<Converter.Factory> = ArrayList()

    /** Call adapter factories for the return types of the calls, tried in this order. */
    @JvmField
    val f: MutableList<CallAdapter.Factory> = ArrayList()

    private var baseUrl: HttpUrl? = null

    /** baseUrl: relative endpoint paths of the API resolve against [baseUrl]. */
    fun b(baseUrl: String): s0_2 {
        this.baseUrl = baseUrl.toHttpUrl()
        return this
    }

    /** client: the calls go through [client]. */
    fun d(client: Call.Factory): s0_2 {
        c = client
        return this
    }

    /** build: a Retrofit instance with the base URL, client and converters given so far. */
    fun c(): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(requireNotNull(baseUrl) { "Base URL required." })
            .callFactory(requireNotNull(c) { "Client required." })
        e.forEach { factory -> builder.addConverterFactory(factory) }
        f.forEach { factory -> builder.addCallAdapterFactory(factory) }
        return builder.build()
    }
}
