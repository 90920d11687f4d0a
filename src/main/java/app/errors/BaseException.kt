package app.errors

/**
 * Base of the app's own errors: a failure that carries a message for the log and the caller.
 */
open class BaseException(message: String?) : RuntimeException(message)
