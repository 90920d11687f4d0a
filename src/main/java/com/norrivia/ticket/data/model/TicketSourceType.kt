package com.norrivia.ticket.data.model

import I6.b_2
import kotlinx.serialization.Serializable

@Serializable
enum class TicketSourceType {

    /**
     * Annotation keys are lowercase, while the Kotlin constants stay uppercase.
     */
    @b_2("online")
    ONLINE,

    @b_2("retail")
    RETAIL,

    @b_2("omni")
    OMNI;
}
