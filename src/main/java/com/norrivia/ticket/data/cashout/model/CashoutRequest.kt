package com.norrivia.ticket.data.cashout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of api/v1/requestCashout: the ticket and the cashout value the user accepted.
 */
@Serializable
data class CashoutRequest(
    @SerialName("ticketId")
    val ticketId: String,
    @SerialName("amount")
    val amount: Double? = null,
)
