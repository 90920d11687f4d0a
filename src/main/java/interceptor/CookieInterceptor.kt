package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the current session with every call of the service it is added to, as the
 * [sessionIdName] header and cookie, unless the request carries that header already. Without a
 * session ([updateSession] with null) calls go unchanged.
 */
open class CookieInterceptor(
    private val sessionIdName: String = "sessionId",
) : Interceptor {

    @Volatile
    var sessionId: String? = null
        private set

    fun updateSession(sessionId: String?) {
        this.sessionId = sessionId
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val session = sessionId
        if (session == null || request.headers[sessionIdName] != null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header(sessionIdName, session)
                .header("Cookie", "$sessionIdName=$session")
                .build(),
        )
    }
}
