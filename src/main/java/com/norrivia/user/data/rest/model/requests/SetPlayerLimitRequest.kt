package com.norrivia.user.data.rest.model.requests

import com.norrivia.user.data.rest.model.LimitTimeType
import com.norrivia.user.data.rest.model.LimitType

/** Body of setPlayerLimits: what the limit restricts, over which period, and its amount. */
data class SetPlayerLimitRequest(
    val type: LimitType,
    val timeType: LimitTimeType,
    val amount: Double,
)
