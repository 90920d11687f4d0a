package app.ticket.cookie

import app.user.model.SuperBetUser
import app.user.model.User
import interceptor.CookieInterceptor

/**
 * The session cookie of the ticket back ends (tickets, ticket create, cashout): follows the
 * signed-in user through [updateUser]; logged out, calls go without a session.
 */
class TicketsCookieInterceptor(
    sessionIdName: String = "sessionId",
) : CookieInterceptor(sessionIdName) {

    fun updateUser(user: User) {
        updateSession((user as? SuperBetUser)?.sessionId)
    }
}
