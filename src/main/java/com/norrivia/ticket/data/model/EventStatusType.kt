package com.norrivia.ticket.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * State of one event (selection) on a ticket, as the ticket API sends it.
 */
@Serializable
enum class EventStatusType {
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
