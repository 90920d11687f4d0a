package com.norrivia.user.data.rest.model

/** Whether the player may use a bonus on a bet now (getBetEligibility). */
data class BonusEligibilityResponseData(
    val isEligible: Boolean = false,
)
