package userutils

import account.UserAccount

/** The name an account is shown under. */
object UserNames {

    /**
     * The username; without one, the first and last names (from the details, else the profile)
     * joined by a space; null when the account has no name at all.
     */
    @JvmStatic
    fun displayName(account: UserAccount): String? {
        account.profile.username?.takeIf { it.isNotBlank() }?.let { return it }
        val firstName = account.details?.firstName ?: account.profile.firstName
        val lastName = account.details?.lastName ?: account.profile.lastName
        return listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifBlank { null }
    }
}
