package tS

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * An OkHttp client under the short name the app calls (okhttp3.OkHttpClient), built from a [G_2]
 * builder. It makes calls itself (a [Call.Factory], as Retrofit takes it); [a] gives a builder
 * that starts from this client's settings, to build a changed copy that shares its pools.
 */
class H_2(builder: G_2) : Call.Factory {

    /** The OkHttp client these settings built. */
    @JvmField
    val client: OkHttpClient = builder.builder.build()

    /** A builder holding this client's settings (interceptors, timeouts, cache). */
    fun a(): G_2 = G_2(client.newBuilder())

    override fun newCall(request: Request): Call = client.newCall(request)
}
