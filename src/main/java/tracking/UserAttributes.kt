package tracking

/**
 * The account's attributes that the tracking SDKs are given (null ids for a guest): its ids, its
 * verified and deposited flags, the player's details, the social username and the balances.
 */
data class UserAttributes(
    val userId: String?,
    val accountId: String?,
    val isVerified: Boolean,
    val hasDeposited: Boolean,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    val city: String?,
    val address: String?,
    val zipCode: String?,
    val dateOfBirth: String?,
    val username: String?,
    val balance: Double?,
    val bonusBalance: Double?,
    val currency: String?,
    val countryCode: String?,
)
