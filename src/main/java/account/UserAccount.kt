package account

import org.joda.time.LocalDate

/**
 * The signed-in account as the user-account mappers (app.jalvedor.ItemMapper, types 7 to 11) read
 * it: its ids, whether it is an anonymous (guest) session, the profile the session gives and the
 * player details once loaded, and the balances.
 */
data class UserAccount(
    val userId: String?,
    val accountId: String?,
    val sessionId: String?,
    val isAnonymous: Boolean,
    val profile: UserAccountProfile,
    val details: UserAccountDetails? = null,
    val balance: Double? = null,
    val bonusBalance: Double? = null,
)

/** What the session tells of the account: its names, country and the flags it carries. */
data class UserAccountProfile(
    val username: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val countryCode: String? = null,
    val isVerified: Boolean? = null,
    val hasDeposited: Boolean? = null,
)

/** The player's details as the back end gives them once loaded. */
data class UserAccountDetails(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val city: String? = null,
    val address: String? = null,
    val zipCode: String? = null,
    val dateOfBirth: LocalDate? = null,
    val currency: String? = null,
    val isVerified: Boolean? = null,
    val hasDeposited: Boolean? = null,
)
