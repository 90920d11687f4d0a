package com.norrivia.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * The player details of getPlayerDetails (all fields, or the ones asked for): contact data,
 * verification and deposit flags, the marketing consents and the wallet amounts. Every field may
 * be missing from an answer.
 */
data class UserDetails(
    @SerializedName("userId")
    val playerId: String? = null,
    val username: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val currency: String? = null,
    val locale: String? = null,
    val country: String? = null,
    val lastLoginDate: String? = null,
    val balance: Double? = null,
    val cashWalletBalance: Double? = null,
    val shouldVerifySms: Boolean? = null,
    val hasMadeDeposit: Boolean? = null,
    val kycChecked: Boolean? = null,
    val communicationChannels: List<String>? = null,
    val emailConsent: Boolean? = null,
    val smsConsent: Boolean? = null,
    val pushConsent: Boolean? = null,
    val phoneConsent: Boolean? = null,
    val postConsent: Boolean? = null,
    val socialConsent: Boolean? = null,
    val isPriceBoostsBetsPlaced: Boolean? = null,
    @SerializedName("registrationDate")
    val registrationDateText: String? = null,
    /** The player's id at the external (casino) provider; null when the back end gave none. */
    val externalId: String? = null,
) {
    /** When the player registered (from the answer's ISO text); null when missing or unreadable. */
    val registrationDate: org.joda.time.DateTime?
        get() = registrationDateText?.let { runCatching { org.joda.time.DateTime.parse(it) }.getOrNull() }

    /** The player's id, null when the answer left it out. */
    fun userId(): String? = playerId
}
