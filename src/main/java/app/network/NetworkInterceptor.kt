/*
 * Intercepts OkHttp calls in one of five ways chosen by the constructor, which stores a variant
 * number and the single dependency that variant casts back. The five ways are a connectivity check
 * with status screening, recovery from cache failures, turning failed streaming responses into
 * thrown errors, progress reporting on response bodies, and the header, cookie and gzip bridging
 * between app requests and the network. The intercept method reads only these two fields, so each
 * instance keeps one behaviour for its lifetime. Variant 1 may call chain.proceed a second time
 * after evicting cache entries.
 */
package app.network

import android.net.ConnectivityManager
import callbacks.ProgressCallback
import com.ixvavan.StreamError
import com.norrivia.stats.data.model.streaming.StreamProviderError
import download.ProgressListener
import errors.FatalError
import errors.NoConnectionError
import errors.NonRetryableError
import java.io.File
import java.net.HttpURLConnection
import logging.Logger
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealResponseBody
import okhttp3.internal.http.promisesBody
import okhttp3.internal.http.receiveHeaders
import okhttp3.internal.toHostHeader
import okio.GzipSource
import okio.buffer
import okio.source
import progress.ProgressResponseBody
import stream.errors.StreamGenericException
import streaming.error.StreamingErrorMapper

// One interceptor type for several jobs; the constructor used decides the variant.
class NetworkInterceptor : Interceptor {

    /**
     * Branch selector for intercept: 0 is connectivity, 1 is cache recovery, 2 is stream errors, 3
     * is progress, and any other value is header bridging; only the constructors set it.
     */
    val variant: Int
    /**
     * Object the selected branch casts to its expected type; its runtime type must match variant,
     * or intercept throws ClassCastException.
     */
    val dependency: Any?

    constructor(listener: ProgressListener?) {
        // Progress variant, whose listener reaches ProgressCallback in branch 3.
        variant = 3
        dependency = listener
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return when (variant) {
            0 -> {
                // A null activeNetworkInfo and a disconnected network both stop the call before
                // any request is sent.
                val activeNetworkInfo = (dependency as ConnectivityManager).activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    throw NoConnectionError()
                }
                val response = chain.proceed(chain.request().newBuilder().build())
                val code = response.code
                // Responses with status 204 or 403 are closed before throwing so their connections
                // are released; the two error types separate a non-retryable outcome from a fatal
                // one. Every other status code, including other failures, is returned as is.
                if (code == HttpURLConnection.HTTP_NO_CONTENT) {
                    response.close()
                    throw NonRetryableError()
                }
                if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                    response.close()
                    throw FatalError()
                }
                response
            }
            1 -> {
                val request = chain.request()
                // Only an IllegalArgumentException whose message mentions url, in any letter case,
                // is treated as a cache problem; anything else propagates unchanged.
                try {
                    chain.proceed(request)
                } catch (e: IllegalArgumentException) {
                    val message = e.message
                    if (message == null || !message.contains("url", ignoreCase = true)) {
                        throw e
                    }
                    val url = request.url
                    Logger.e(e, "Caught and trying to mitigate caching issue for $url")
                    val key = Cache.key(url)
                    val cache = dependency as Cache
                    // The file named after the URL's cache key with suffix .0 is read whole as
                    // UTF-8 so its content can be logged after eviction; if it cannot be opened,
                    // the exception ends the recovery.
                    val file = File(cache.directory, "$key.0")
                    val entryContent = file.source().buffer().use { it.readUtf8() }
                    val urlString = url.toString()
                    Logger.info("Searching for matching url: $urlString")
                    // Every stored entry whose URL equals the request URL is removed through the
                    // iterator; if none matches, the whole cache is evicted instead, so the retry
                    // does not meet the old entry.
                    val urls = cache.urls()
                    var removed = false
                    while (urls.hasNext()) {
                        if (urls.next() == urlString) {
                            Logger.info("Found matching URL")
                            Logger.info("Evicting cache entry.")
                            urls.remove()
                            removed = true
                        }
                    }
                    if (!removed) {
                        Logger.info("No matching URL found.")
                        cache.evictAll()
                    }
                    Logger.info(entryContent)
                    Logger.info("Cache deleted = $removed")
                    // The retry is not guarded, so a second failure propagates to the caller.
                    chain.proceed(request)
                }
            }
            2 -> {
                val request = chain.request()
                val response = chain.proceed(request.newBuilder().build())
                // Successful responses pass through; failures are decoded and turned into
                // exceptions, or returned with a re-created body when decoding fails.
                if (!response.isSuccessful) {
                    // Protobuf is detected only by an exact Accept header pair whose value is
                    // application/protobuf.
                    val isProtobuf = request.headers.contains("Accept" to "application/protobuf")
                    val streamErrorHandler = dependency as StreamingErrorMapper
                    val body = response.body
                    if (isProtobuf) {
                        // bytes() consumes the body, which is why the fallback response below is
                        // rebuilt from the same bytes with the original content type.
                        val bytes = body?.bytes()
                        if (bytes == null) {
                            throw StreamGenericException("Cannot handle stream exception for null error body.")
                        }
                        val streamError = try {
                            StreamError.ADAPTER.decode(bytes)
                        } catch (e: Throwable) {
                            Logger.info("Stream error is not of valid type.")
                            return response.newBuilder().body(bytes.toResponseBody(body?.contentType())).build()
                        }
                        StreamingErrorMapper.throwStreamError(streamError.code)
                    }
                    // Non-protobuf failures are read as a string and parsed as a
                    // StreamProviderError through the mapper's errorParser.
                    val errorBody = body?.string()
                    if (errorBody == null) {
                        throw StreamGenericException("Cannot handle stream exception for null error body.")
                    }
                    // A parse failure returns the failed response with its body rebuilt from the
                    // string, leaving callers to handle it.
                    val providerError = try {
                        streamErrorHandler.errorParser.parse(StreamProviderError::class.java, errorBody) as StreamProviderError?
                    } catch (e: Throwable) {
                        Logger.info("Stream error is not of valid type.")
                        return response.newBuilder().body(errorBody.toResponseBody(body?.contentType())).build()
                    }
                    // errorCode is tried before errorType; when neither is present or neither call
                    // throws, a generic StreamGenericException ends the call.
                    providerError?.errorCode?.let { StreamingErrorMapper.throwStreamError(it) }
                    providerError?.errorType?.let { StreamingErrorMapper.throwStreamError(it) }
                    throw StreamGenericException("Unknown streaming error occurred.")
                }
                response
            }
            3 -> {
                // The body is wrapped in ProgressResponseBody, so reads from it report through a
                // ProgressCallback built from 20 and the listener; a null body throws at the
                // non-null assertion.
                val response = chain.proceed(chain.request())
                val builder = response.newBuilder()
                val body = response.body!!
                val listener = dependency as Function1<*, *>
                builder.body(ProgressResponseBody(body, ProgressCallback(20, listener)))
                builder.build()
            }
            else -> {
                // Adds the standard transport headers, cookies and transparent gzip handling.
                val userRequest = chain.request()
                // Only headers the caller did not set are added, except Content-Type, the length
                // framing and Cookie, which are overwritten from the body and the cookie jar.
                val requestBuilder = userRequest.newBuilder()
                val body = userRequest.body
                if (body != null) {
                    val contentType = body.contentType()
                    if (contentType != null) {
                        requestBuilder.header("Content-Type", contentType.toString())
                    }
                    val contentLength = body.contentLength()
                    // A known length such as 512 gives Content-Length: 512 and drops
                    // Transfer-Encoding, while -1 means unknown, so the body is sent chunked
                    // instead.
                    if (contentLength != -1L) {
                        requestBuilder.header("Content-Length", contentLength.toString())
                        requestBuilder.removeHeader("Transfer-Encoding")
                    } else {
                        requestBuilder.header("Transfer-Encoding", "chunked")
                        requestBuilder.removeHeader("Content-Length")
                    }
                }
                val url = userRequest.url
                if (userRequest.header("Host") == null) {
                    // toHostHeader(false) leaves out the port when it is the default for the
                    // scheme.
                    requestBuilder.header("Host", url.toHostHeader(false))
                }
                if (userRequest.header("Connection") == null) {
                    requestBuilder.header("Connection", "Keep-Alive")
                }
                val transparentGzip: Boolean
                // gzip is requested only when the caller chose no encoding and no Range;
                // transparentGzip records this, so only responses this interceptor asked to
                // compress are decompressed.
                if (userRequest.header("Accept-Encoding") == null && userRequest.header("Range") == null) {
                    requestBuilder.header("Accept-Encoding", "gzip")
                    transparentGzip = true
                } else {
                    transparentGzip = false
                }
                val cookieJar = dependency as CookieJar
                val cookies = cookieJar.loadForRequest(url)
                if (cookies.isNotEmpty()) {
                    // Cookies are joined as name=value pairs separated by "; ", for example a=1;
                    // b=2.
                    val cookieHeader = buildString {
                        cookies.forEachIndexed { index, cookie ->
                            if (index > 0) {
                                append("; ")
                            }
                            append(cookie.name)
                            append('=')
                            append(cookie.value)
                        }
                    }
                    requestBuilder.header("Cookie", cookieHeader)
                }
                if (userRequest.header("User-Agent") == null) {
                    requestBuilder.header("User-Agent", "okhttp/4.12.0")
                }
                val networkResponse = chain.proceed(requestBuilder.build())
                // Cookies from the network response headers are handed to the jar before the
                // response is returned.
                cookieJar.receiveHeaders(url, networkResponse.headers)
                val responseBuilder = networkResponse.newBuilder()
                // The response reports the caller's request rather than the rebuilt one.
                responseBuilder.request(userRequest)
                // Decompression also needs a gzip Content-Encoding and a response that promises a
                // body, so HEAD and 204 responses skip it.
                if (transparentGzip &&
                    "gzip".equals(networkResponse.header("Content-Encoding"), ignoreCase = true) &&
                    networkResponse.promisesBody()
                ) {
                    val responseBody = networkResponse.body
                    if (responseBody != null) {
                        val gzipSource = GzipSource(responseBody.source())
                        val headersBuilder = networkResponse.headers.newBuilder()
                        // Both headers describe the compressed bytes, so they are removed, and the
                        // new body reports its length as -1, unknown.
                        headersBuilder.removeAll("Content-Encoding")
                        headersBuilder.removeAll("Content-Length")
                        responseBuilder.headers(headersBuilder.build())
                        val contentType = networkResponse.header("Content-Type")
                        responseBuilder.body(RealResponseBody(contentType, -1L, gzipSource.buffer()))
                    }
                }
                responseBuilder.build()
            }
        }
    }

    constructor(streamErrorHandler: StreamingErrorMapper) {
        variant = 2
        dependency = streamErrorHandler
    }

    constructor(connectivityManager: ConnectivityManager) {
        variant = 0
        dependency = connectivityManager
    }

    constructor(cache: Cache) {
        variant = 1
        dependency = cache
    }

    /**
     * Bridge variant; 4 reaches the else branch.
     */
    constructor(cookieJar: CookieJar) {
        variant = 4
        dependency = cookieJar
    }
}
