/*
 * Ticket kinds, serialized as sports and lotto rather than by their constant names.
 */
package com.norrivia.ticket.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TicketType {
    @SerialName("sports")
    SPORT,
    @SerialName("lotto")
    LOTTO
}
