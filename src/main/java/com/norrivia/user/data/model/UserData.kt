package com.norrivia.user.data.model

/**
 * The session's user data, as the login gives it and the account keeps it: the player's id and
 * name, currency and country, and the flags that the account screens and checks read (null while
 * not known yet).
 */
data class UserData(
    val userId: String,
    val username: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val currency: String? = null,
    val country: String? = null,
    val locale: String? = null,
    val lastLoginDate: String? = null,
    val sports: Boolean? = null,
    val isTabletOrTV: Boolean? = null,
    val hasMadeDeposit: Boolean? = null,
    val kycChecked: Boolean? = null,
    val shouldVerifySms: Boolean? = null,
    val isGuest: Boolean? = null,
    /** Whether the screen that asked for the login runs its action after it; null means yes. */
    val shouldRunPostLoginAction: Boolean? = null,
)
