package timeouts

import java.io.IOException
import java.net.SocketTimeoutException
import requests.RequestInfo

/** A request whose socket read timed out. */
class RequestTimeoutException(message: String, cause: Throwable?) : IOException(message, cause)

/** Turns a socket's timeout into the request's timeout error. */
object TimeoutErrors {
    @JvmStatic
    fun fromSocketTimeout(request: RequestInfo, cause: SocketTimeoutException): Throwable =
        RequestTimeoutException(
            "Socket timeout has expired [url=${request.url}, socket_timeout=${request.socketTimeoutMillis ?: "unknown"}] ms",
            cause,
        )
}
