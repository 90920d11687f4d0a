package com.norrivia.user.feature.accountlocked.model

import java.io.Serializable

/**
 * What the account-locked screen is opened with: the credentials that were refused (so the player
 * can unlock and sign in again) and why the account is locked (e.g. "attempts_failed").
 */
data class AccountLockedArgsData(
    val username: String,
    val password: String,
    val reason: String,
) : Serializable
