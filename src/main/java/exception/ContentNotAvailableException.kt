package exception

/**
 * The back end has no such content for the request (for example a team without tables or cups):
 * unlike any other failure, it is not replaced by an empty result but reaches the screen, which
 * shows that the content is not available.
 */
class ContentNotAvailableException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
