package com.norrivia.ticket.data.model

import I6.b_2
import kotlinx.serialization.Serializable

/**
 * State of one event (selection) on a ticket, as the ticket API sends it.
 */
@Serializable
enum class EventStatusType {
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
