/*
 * Two ticket query states, each carrying a lowercase serial name.
 */
package com.norrivia.ticket.data.model

import kotlinx.serialization.SerialName

enum class TicketStatusQueryType {

    @SerialName("active")
    ACTIVE,

    @SerialName("finished")
    FINISHED;
}
