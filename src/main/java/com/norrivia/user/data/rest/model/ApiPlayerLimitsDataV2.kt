package com.norrivia.user.data.rest.model

/** The player's limits (api/v2/getPlayerLimits). */
data class ApiPlayerLimitsDataV2(
    val limits: List<ApiPlayerLimitV2>? = null,
)

/** One limit: its amount and what is left of it in the current period. */
data class ApiPlayerLimitV2(
    val type: LimitType? = null,
    val timeType: LimitTimeType? = null,
    val status: LimitStatusType? = null,
    val amount: Double? = null,
    val remainingAmount: Double? = null,
)
