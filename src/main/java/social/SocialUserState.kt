package social

/**
 * The signed-in account as the social screens show it: guest or not, its ids, the name shown, the
 * social avatar and balance, and whether it has a social profile.
 */
data class SocialUserState(
    val isAnonymous: Boolean,
    val userId: String?,
    val sessionId: String?,
    val displayName: String?,
    val imageUrl: String?,
    val balance: Double?,
    val hasSocialProfile: Boolean,
)
