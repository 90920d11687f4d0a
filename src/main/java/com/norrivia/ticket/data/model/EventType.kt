package com.norrivia.ticket.data.model

import I6.b_2
import kotlinx.serialization.Serializable

/**
 * Kind of a ticket event: a lotto draw or a sport (live) event.
 */
@Serializable
enum class EventType {
    @b_2("lotto")
    LOTTO,
    @b_2("live")
    LIVE,
}
