package com.norrivia.ticket.data.model

import I6.b_2
import kotlinx.serialization.Serializable

/**
 * State of the odd of a ticket event as its provider reports it (TicketEventOddInfo.oddStatusByProvider).
 */
@Serializable
enum class OddStatusType {
    @b_2("active")
    ACTIVE,
    @b_2("blocked")
    BLOCKED,
    @b_2("refund")
    REFUND,
    @b_2("canceled")
    CANCELED,
    @b_2("win")
    WIN,
    @b_2("lost")
    LOST,
}
