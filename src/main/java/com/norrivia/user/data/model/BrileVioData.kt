package com.norrivia.user.data.model

/**
 * The payer's details of a paysafe withdrawal (name, email and birth date), kept as JSON in the
 * account's user data under "keyWithdrawalPscDetails" so that the next withdrawal form can be
 * filled from them.
 */
data class BrileVioData(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val birthDate: String?,
)
