package tS

import java.io.Closeable
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * An HTTP response as the app's interceptors see it. It holds the OkHttp [Response] that goes back
 * down the chain: [a] is the request it answers, [d] its status code, [e] whether that code is a
 * success (2xx), [g] its body, [k] and [l] when the request was sent and the response received
 * (milliseconds of the wall clock).
 */
class O_2(@JvmField val response: Response) : Closeable {

    /** The request as it went to the network. */
    @JvmField
    val a: K_2 = K_2(response.request)

    /** The HTTP status code. */
    @JvmField
    val d: Int = response.code

    /** The body; null for the responses that have none to read. */
    @JvmField
    val g: Body? = response.body?.let { Body(it) }

    /** When the request was sent. */
    @JvmField
    val k: Long = response.sentRequestAtMillis

    /** When the response was received. */
    @JvmField
    val l: Long = response.receivedResponseAtMillis

    /** True for a status code 200 to 299. */
    fun e(): Boolean = response.isSuccessful

    override fun close() {
        response.close()
    }

    override fun toString(): String = response.toString()

    /** A response body: [a] reads it all, [d] is its length (-1 when unknown). */
    class Body(@JvmField val body: ResponseBody) {

        /** Reads the whole body and closes it. */
        fun a(): ByteArray = body.bytes()

        fun d(): Long = body.contentLength()
    }
}
