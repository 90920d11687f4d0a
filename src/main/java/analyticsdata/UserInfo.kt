package analyticsdata

/**
 * The user of the analytics session: the id that session events carry, null while nobody is
 * logged in.
 */
data class UserInfo(
    val newSessionId: String?,
)
