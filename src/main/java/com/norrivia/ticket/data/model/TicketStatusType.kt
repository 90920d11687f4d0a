package com.norrivia.ticket.data.model

import I6.b_2
import kotlinx.serialization.Serializable

@Serializable
enum class TicketStatusType {

    @b_2("active")
    ACTIVE,

    @b_2("canceled")
    CANCELED,

    @b_2("lost")
    LOST,

    @b_2("obsolete")
    OBSOLETE,

    /**
     * The constant is PAID, but its annotation key is spelled "payed".
     */
    @b_2("payed")
    PAID,

    @b_2("refund")
    REFUND,

    @b_2("win")
    WIN;
}
