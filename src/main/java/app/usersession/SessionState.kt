package app.usersession

/**
 * The user session as the betting and game screens read it: the signed-in player's ids, country,
 * name, currency and age, and whether the general and the KYC terms are accepted. All nulls and
 * false while nobody is signed in.
 */
data class SessionState(
    val userId: String?,
    val sessionId: String?,
    val countryCode: String?,
    val userName: String?,
    val currencyId: String?,
    val age: Int?,
    val acceptedTerms: Boolean,
    val acceptedKYCTerms: Boolean,
) {
    val isLoggedIn: Boolean
        get() = userId != null
}
