package socialresult

/**
 * The social user as a result: its [data] (null while the player has no social profile, or when
 * loading it failed: [error]).
 */
data class SocialUserResult<T>(
    val data: T?,
    val error: Throwable? = null,
)
