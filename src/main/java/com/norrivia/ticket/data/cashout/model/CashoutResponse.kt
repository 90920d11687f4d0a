package com.norrivia.ticket.data.cashout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Result of a cashout request: whether it succeeded (null while undecided), the ticket's status
 * after it, the messages to show, and the amount paid out.
 */
@Serializable
data class CashoutResponse(
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("status")
    val status: String? = null,
    @SerialName("messages")
    val messages: List<String>? = null,
    @SerialName("cashoutAmount")
    val cashoutAmount: Double? = null,
)
