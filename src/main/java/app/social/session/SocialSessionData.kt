package app.social.session

/**
 * The social session of the app's user: the social [userId] (null while the user has no social
 * profile) and whether the session is signed in to the social back end.
 */
data class SocialSessionData(
    val userId: String?,
    val isSignedIn: Boolean,
)
