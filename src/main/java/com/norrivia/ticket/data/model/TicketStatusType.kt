/*
 * Serializable enum of seven ticket states, each encoded by a lowercase serial name.
 */
package com.norrivia.ticket.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TicketStatusType {

    @SerialName("active")
    ACTIVE,

    @SerialName("canceled")
    CANCELED,

    @SerialName("lost")
    LOST,

    @SerialName("obsolete")
    OBSOLETE,

    /**
     * PAID is encoded and decoded as payed, not paid.
     */
    @SerialName("payed")
    PAID,

    @SerialName("refund")
    REFUND,

    @SerialName("win")
    WIN;
}
