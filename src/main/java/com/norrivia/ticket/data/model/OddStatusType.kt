package com.norrivia.ticket.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * State of the odd of a ticket event as its provider reports it (TicketEventOddInfo.oddStatusByProvider).
 */
@Serializable
enum class OddStatusType {
    @SerialName("active")
    ACTIVE,
    @SerialName("blocked")
    BLOCKED,
    @SerialName("refund")
    REFUND,
    @SerialName("canceled")
    CANCELED,
    @SerialName("win")
    WIN,
    @SerialName("lost")
    LOST,
}
