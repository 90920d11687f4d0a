package profile

/** The header of the account's profile: the user, the name shown, the social avatar and the balance. */
data class ProfileHeader(
    val userId: String?,
    val displayName: String?,
    val imageUrl: String?,
    val balance: Double?,
)
