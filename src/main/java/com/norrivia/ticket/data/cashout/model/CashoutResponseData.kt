package com.norrivia.ticket.data.cashout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The cashout calculator's answer for one ticket (calculator/v1/tickets/{ticketId}/cashoutValue):
 * whether the ticket can be cashed out now and for how much (utils.isCashoutAvailable reads both).
 */
@Serializable
data class CashoutResponseData(
    @SerialName("ticketId")
    val ticketId: String? = null,
    @SerialName("cashoutValue")
    val cashoutValue: Double? = null,
    @SerialName("isCashoutAvailable")
    val isAvailable: Boolean? = null,
)
