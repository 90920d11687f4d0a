package requests

/** The request a network read belongs to: its [url] and the socket timeout it was given ([socketTimeoutMillis]). */
data class RequestInfo(
    val url: String,
    val socketTimeoutMillis: Long? = null,
)
