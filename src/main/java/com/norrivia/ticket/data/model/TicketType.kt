package com.norrivia.ticket.data.model

import I6.b_2
import kotlinx.serialization.Serializable

@Serializable
enum class TicketType {
    /**
     * The annotated strings differ from the constant names; for example, SPORT is tagged "sports".
     */
    @b_2("sports")
    SPORT,
    @b_2("lotto")
    LOTTO
}
