package com.norrivia.ticket.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of a ticket event: a lotto draw or a sport (live) event.
 */
@Serializable
enum class EventType {
    @SerialName("lotto")
    LOTTO,
    @SerialName("live")
    LIVE,
}
