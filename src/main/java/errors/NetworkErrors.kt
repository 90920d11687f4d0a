package errors

import java.io.IOException

/**
 * The network layer's call failures, thrown from its interceptors (app.network.NetworkInterceptor)
 * as IOExceptions so that OkHttp hands them to the caller. The retry policies read their type.
 */

/** No connected network: nothing was sent. */
open class NoConnectionError : IOException("No network connection")

/** The server answered 204 No Content: retrying will not help. */
open class NonRetryableError : IOException("The request can not be retried")

/** The server answered 403 Forbidden: the call fails for good. */
open class FatalError : IOException("The request was refused")
