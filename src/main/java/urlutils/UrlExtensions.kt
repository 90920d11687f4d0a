package urlutils

import java.net.URI

/**
 * True when this text is an absolute http(s) web address with a host.
 */
fun String.isWebUrl(): Boolean {
    val text = trim()
    if (!text.startsWith("http://", ignoreCase = true) && !text.startsWith("https://", ignoreCase = true)) return false
    return try {
        !URI(text).host.isNullOrBlank()
    } catch (e: Exception) {
        false
    }
}
