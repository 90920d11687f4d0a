package interceptor

import tS.A_2
import tS.B_2
import tS.O_2

/**
 * Sends the current session with every call of the service it is added to, as the
 * [sessionIdName] header and cookie, unless the request carries that header already. Without a
 * session ([updateSession] with null) calls go unchanged.
 */
open class CookieInterceptor(
    private val sessionIdName: String = "sessionId",
) : B_2 {

    @Volatile
    var sessionId: String? = null
        private set

    fun updateSession(sessionId: String?) {
        this.sessionId = sessionId
    }

    override fun intercept(chain: A_2): O_2 {
        val request = chain.e
        val session = sessionId
        if (session == null || request.c.b(sessionIdName) != null) {
            return chain.b(request)
        }
        return chain.b(
            request.c()
                .d(sessionIdName, session)
                .d("Cookie", "$sessionIdName=$session")
                .b(),
        )
    }
}
