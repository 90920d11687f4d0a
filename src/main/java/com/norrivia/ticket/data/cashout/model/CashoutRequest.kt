package com.norrivia.ticket.data.cashout.model

import I6.b_2
import kotlinx.serialization.Serializable

/**
 * Body of api/v1/requestCashout: the ticket and the cashout value the user accepted.
 */
@Serializable
data class CashoutRequest(
    @b_2("ticketId")
    val ticketId: String,
    @b_2("amount")
    val amount: Double? = null,
)
