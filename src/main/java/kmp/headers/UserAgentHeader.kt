package kmp.headers

/**
 * The User-Agent header that the shared (KMP) HTTP clients add to each request.
 */
data class UserAgentHeader(val value: String) {
    val name: String
        get() = "User-Agent"
}
