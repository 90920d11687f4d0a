package com.norrivia.ticket.data.cashout.model

import I6.b_2
import kotlinx.serialization.Serializable

/**
 * The cashout calculator's answer for one ticket (calculator/v1/tickets/{ticketId}/cashoutValue):
 * whether the ticket can be cashed out now and for how much (utils.isCashoutAvailable reads both).
 */
@Serializable
data class CashoutResponseData(
    @b_2("ticketId")
    val ticketId: String? = null,
    @b_2("cashoutValue")
    val cashoutValue: Double? = null,
    @b_2("isCashoutAvailable")
    val isAvailable: Boolean? = null,
)
