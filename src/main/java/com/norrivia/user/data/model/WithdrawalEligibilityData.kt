package com.norrivia.user.data.model

/**
 * Whether the player may withdraw now (checkWithdrawalEligibility), and the most that can be
 * withdrawn (null when the back end sets no limit). The default, used when the check fails, is
 * not eligible.
 */
data class WithdrawalEligibilityData(
    val isEligible: Boolean = false,
    val maxAmount: Double? = null,
)
