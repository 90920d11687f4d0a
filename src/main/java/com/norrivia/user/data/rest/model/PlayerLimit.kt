package com.norrivia.user.data.rest.model

/**
 * One responsible-gaming limit of the player (api getPlayerLimits): what it restricts, over which
 * period, whether it is in force or waiting to take effect, and its amount.
 */
data class PlayerLimit(
    val type: LimitType,
    val timeType: LimitTimeType,
    val status: LimitStatusType,
    val amount: Double,
)
