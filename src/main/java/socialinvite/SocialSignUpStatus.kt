package socialinvite

/**
 * A request to start the social sign-up (the friends tab's invite flow); [isSharedFromApp] when
 * the user came from a link shared in the app.
 */
data class SocialSignUpStatus(
    val isSharedFromApp: Boolean = false,
)
