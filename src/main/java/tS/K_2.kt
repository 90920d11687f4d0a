package tS

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * An HTTP request as the app's interceptors see it. It holds the OkHttp [Request] that goes out:
 * [a] is its URL, [b] its method, [c] its headers and [d] its body; [c] with no arguments gives a
 * [Builder] that starts from this request, to build a changed copy.
 */
class K_2(@JvmField val request: Request) {

    /** The URL. */
    @JvmField
    val a: Url = Url(request.url)

    /** The method: GET, POST... */
    @JvmField
    val b: String = request.method

    /** The headers. */
    @JvmField
    val c: Headers = Headers(request.headers)

    /**
     * The body; null for a request without one (a GET). A multipart body is an [F_2] and a form
     * body a [u_2], so their parts / fields can be read.
     */
    @JvmField
    val d: Body? = request.body?.let { Body.of(it) }

    /** A builder that starts from this request. */
    fun c(): Builder = Builder(request)

    override fun toString(): String = request.toString()

    /** A request's URL: [d] is the host, [f] the path segments, [b] the encoded path. */
    class Url(@JvmField val url: HttpUrl) {

        /** The host. */
        @JvmField
        val d: String = url.host

        /** The decoded path segments. */
        @JvmField
        val f: List<String> = url.pathSegments

        /** The encoded path, from its first slash. */
        fun b(): String = url.encodedPath

        /** A builder that starts from this URL. */
        fun f(): UrlBuilder = UrlBuilder(url.newBuilder())

        override fun toString(): String = url.toString()
    }

    /** Builds a changed [Url]: [a] adds a query parameter, [b] builds the URL. */
    class UrlBuilder(@JvmField val builder: HttpUrl.Builder) {

        /** Adds the query parameter [name]=[value] (encoded here) after those already there. */
        fun a(name: String, value: String?): UrlBuilder = apply { builder.addQueryParameter(name, value) }

        fun b(): Url = Url(builder.build())
    }

    /**
     * A request body as the interceptors see it: an OkHttp [RequestBody] that hands every call on to
     * the [body] it wraps; [b] is its content type.
     */
    open class Body(@JvmField val body: RequestBody) : RequestBody() {

        /** The content type, or null when the body has none. */
        fun b(): ContentType? = body.contentType()?.let { ContentType(it) }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun isDuplex(): Boolean = body.isDuplex()

        override fun isOneShot(): Boolean = body.isOneShot()

        override fun writeTo(sink: BufferedSink) = body.writeTo(sink)

        companion object {
            /** [body] as a [Body]: an [F_2] for a multipart body, a [u_2] for a form body. */
            @JvmStatic
            fun of(body: RequestBody): Body = when (body) {
                is Body -> body
                is MultipartBody -> F_2(body)
                is FormBody -> u_2(body)
                else -> Body(body)
            }
        }
    }

    /** A body's content type: [c] is the whole media type, e.g. "application/json; charset=utf-8". */
    class ContentType(@JvmField val mediaType: MediaType) {

        /** The media type as text. */
        @JvmField
        val c: String = mediaType.toString()

        override fun toString(): String = c
    }

    /** A request's headers: [b] is the value of one. */
    class Headers(@JvmField val headers: okhttp3.Headers) {

        /** The last value of the header [name] (case-insensitive), or null when it is missing. */
        fun b(name: String): String? = headers[name]
    }

    /**
     * Builds a changed request. [a] with a name and value adds a header, [d] sets one (replacing the
     * values it had), [h] removes one, [g] gives the request a new body with the same method, and the
     * property [a] is its URL. [b] builds the request.
     */
    class Builder(request: Request) {
        private val builder: Request.Builder = request.newBuilder()
        private val method: String = request.method

        /** The URL; setting it sends the request to the new URL. */
        var a: Url = Url(request.url)
            set(value) {
                field = value
                builder.url(value.url)
            }

        /** Adds the header [name]: [value], keeping the values it had. */
        fun a(name: String, value: String): Builder = apply { builder.addHeader(name, value) }

        /** Sets the header [name] to [value] only. */
        fun d(name: String, value: String): Builder = apply { builder.header(name, value) }

        /** Removes every value of the header [name]. */
        fun h(name: String): Builder = apply { builder.removeHeader(name) }

        /** Gives the request [body], keeping its method. */
        fun g(body: RequestBody?): Builder = apply { builder.method(method, body) }

        fun b(): K_2 = K_2(builder.build())
    }
}
