package app.user.network

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.ConcurrentHashMap

/**
 * Interceptor of the user API calls: it sends the user-API header value from the user config
 * ([headerValue], set on each config) with every call, and keeps the session cookies that the user
 * API sets, sending them back with later calls. [getCookieHeader] gives the kept cookies as one
 * Cookie header value, for the calls that pass the session on by hand.
 */
class UserApiInterceptor : Interceptor {

    /** The config's user-API header value; no header goes out while it is null or blank. */
    @Volatile
    var headerValue: String? = null

    /** The kept cookies by name, in the order they were first set. */
    private val cookies = ConcurrentHashMap<String, String>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headerValue?.takeIf { it.isNotBlank() }?.let { builder.header(HEADER_NAME, it) }
        if (chain.request().header("Cookie") == null) {
            getCookieHeader()?.let { builder.header("Cookie", it) }
        }
        val response = chain.proceed(builder.build())
        keepCookies(response.headers("Set-Cookie"))
        return response
    }

    /**
     * The kept cookies as a Cookie header value ("name=value; name2=value2"), or null while no
     * cookie is kept.
     */
    fun getCookieHeader(): String? =
        cookies.entries.joinToString("; ") { (name, value) -> "$name=$value" }.ifEmpty { null }

    /** A cookie set with an empty value or Max-Age=0 is the back end's way to drop it. */
    private fun keepCookies(setCookies: List<String>) {
        setCookies.forEach { setCookie ->
            val parts = setCookie.split(";").map { it.trim() }
            val pair = parts.firstOrNull()?.split("=", limit = 2) ?: return@forEach
            val name = pair[0].trim().takeIf { it.isNotEmpty() } ?: return@forEach
            val value = pair.getOrElse(1) { "" }.trim()
            val expired = parts.drop(1).any { it.equals("Max-Age=0", ignoreCase = true) }
            if (value.isEmpty() || expired) cookies.remove(name) else cookies[name] = value
        }
    }

    companion object {
        /** The header that carries [headerValue]. */
        const val HEADER_NAME = "X-User-Api"
    }
}
