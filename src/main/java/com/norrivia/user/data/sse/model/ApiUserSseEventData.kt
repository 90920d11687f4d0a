package com.norrivia.user.data.sse.model

/**
 * One event of the user's server-sent event stream; [balanceUpdate] is set when the event reports
 * a new cash balance.
 */
data class ApiUserSseEventData(
    val balanceUpdate: ApiBalanceUpdate? = null,
)

/** A new cash balance ([amount]) that the user's event stream reports. */
data class ApiBalanceUpdate(
    val amount: Double? = null,
)
