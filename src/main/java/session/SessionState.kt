package session

/**
 * The platform session as the app's other features see it: who is signed in ([userId],
 * [username]), the session's token and key that the social and casino back ends are signed in
 * with ([sessionToken], [sessionKey]) and the auth client credentials ([clientId], [secret],
 * [token]). A state without a user id is a signed-out session; [isExpired] marks a session that
 * the platform ended, which sends the user back to the login.
 */
data class SessionState(
    val userId: String? = null,
    val username: String? = null,
    val sessionToken: String? = null,
    val sessionKey: String? = null,
    val token: String? = null,
    val clientId: String? = null,
    val secret: String? = null,
    val isExpired: Boolean = false,
) {
    /** The signed-in user, or null in a signed-out session. */
    val user: SessionUser?
        get() = userId?.let { SessionUser(it, username) }

    val isLoggedIn: Boolean
        get() = userId != null && !isExpired

    fun isLoggedOut(): Boolean = !isLoggedIn

    /** The user of a session. */
    data class SessionUser(
        val userId: String,
        val username: String?,
    )
}
