package app.session

/**
 * The platform user that the Cognito sign-in is made for: the Cognito manager and its
 * interceptors read the user id and the platform session token from [sessionState].
 */
interface UserProvider {

    /** The current platform session, or null while no user is signed in. */
    val sessionState: PlatformSession?
}

/**
 * A platform session as Cognito needs it: the platform [userId] (the Cognito user name) and the
 * platform [userSession] token that the sign-in and sign-up calls carry.
 */
data class PlatformSession(
    val userId: String?,
    val userSession: String?,
)
