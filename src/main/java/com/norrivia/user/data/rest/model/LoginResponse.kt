package com.norrivia.user.data.rest.model

import com.norrivia.user.data.model.UserBalance
import com.norrivia.user.data.model.UserData
import com.norrivia.user.data.model.UserDetails

/**
 * The answer of login, loginPlayerAlternativeChannel, activatePlayer and activateWithLogin: the
 * player's data, the new session and the balance.
 */
data class LoginResponse(
    val userId: String? = null,
    val username: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val currency: String? = null,
    val country: String? = null,
    val locale: String? = null,
    val lastLoginDate: String? = null,
    val sessionId: String? = null,
    val balance: UserBalance? = null,
    val hasMadeDeposit: Boolean? = null,
    val kycChecked: Boolean? = null,
    val shouldVerifySms: Boolean? = null,
) {
    /** The signed-in player's data; a login answer without a user id is not a login. */
    fun toUserData(): UserData = UserData(
        userId = userId ?: error("the login answer holds no user id"),
        username = username,
        firstName = firstName,
        lastName = lastName,
        email = email,
        currency = currency ?: balance?.currency,
        country = country,
        locale = locale,
        lastLoginDate = lastLoginDate,
        hasMadeDeposit = hasMadeDeposit,
        kycChecked = kycChecked,
        shouldVerifySms = shouldVerifySms,
    )

    /** The player's details, with the total as the balance and the cash as the cash wallet. */
    fun toUserDetails(): UserDetails = UserDetails(
        playerId = userId,
        username = username,
        email = email,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        currency = currency ?: balance?.currency,
        locale = locale,
        country = country,
        lastLoginDate = lastLoginDate,
        balance = balance?.total ?: balance?.let { (it.cash ?: 0.0) + (it.bonus ?: 0.0) },
        cashWalletBalance = balance?.cash,
        shouldVerifySms = shouldVerifySms,
        hasMadeDeposit = hasMadeDeposit,
        kycChecked = kycChecked,
    )
}
