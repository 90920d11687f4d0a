package analyticsdata

/**
 * The user of the analytics session: the id that session events carry, null while nobody is
 * logged in. Employees and testers are internal users, whose events are marked as such.
 */
data class UserInfo(
    val newSessionId: String?,
    val isEmployee: Boolean = false,
    val isTester: Boolean = false,
)
