package com.norrivia.ticket.data.cashout.model

import I6.b_2
import kotlinx.serialization.Serializable

/**
 * Result of a cashout request: whether it succeeded (null while undecided), the ticket's status
 * after it, the messages to show, and the amount paid out.
 */
@Serializable
data class CashoutResponse(
    @b_2("success")
    val success: Boolean? = null,
    @b_2("status")
    val status: String? = null,
    @b_2("messages")
    val messages: List<String>? = null,
    @b_2("cashoutAmount")
    val cashoutAmount: Double? = null,
)
