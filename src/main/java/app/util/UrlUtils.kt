package app.util

/** URL helpers of the account screens. */
object UrlUtils {

    /** [path] joined to [baseUrl] with exactly one slash between them; an absolute [path] is kept as it is. */
    @JvmStatic
    fun join(baseUrl: String, path: String): String =
        urlutils.UrlUtils.resolveUrl(baseUrl, path) ?: baseUrl
}
