package com.norrivia.user.data.rest.model

/**
 * Whether the player may deposit now (checkDepositEligibility), and the most that can be
 * deposited (null when the back end sets no limit).
 */
data class DepositEligibilityData(
    val isEligible: Boolean = false,
    val maxAmount: Double? = null,
)
