package session

/** The session of the signed-in account: its user and session ids, its country and whether it is a guest. */
data class SessionInfo(
    val userId: String?,
    val sessionId: String?,
    val countryCode: String?,
    val isAnonymous: Boolean,
)
