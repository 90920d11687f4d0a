package urlutils

/** URL helpers of the social mappers: absolute check, base URL form, resolving a relative path. */
object UrlUtils {

    /** Whether [url] carries its own scheme (http or https), so it needs no base. */
    @JvmStatic
    fun isAbsoluteUrl(url: String): Boolean =
        url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)

    /** [domain] as a base URL: with https:// when it has no scheme, and ending in one slash. */
    @JvmStatic
    fun toBaseUrl(domain: String): String {
        val withScheme = if (isAbsoluteUrl(domain)) domain else "https://$domain"
        return withScheme.trimEnd('/') + "/"
    }

    /**
     * [path] resolved against [baseUrl]: null without a path, the path itself when absolute or
     * without a base, otherwise the base followed by the path.
     */
    @JvmStatic
    fun resolveUrl(baseUrl: String?, path: String?): String? {
        if (path.isNullOrBlank()) return null
        if (isAbsoluteUrl(path) || baseUrl.isNullOrBlank()) return path
        return toBaseUrl(baseUrl) + path.trimStart('/')
    }
}
