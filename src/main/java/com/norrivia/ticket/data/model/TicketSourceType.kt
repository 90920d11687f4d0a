/*
 * Serializable enum of three ticket sources, encoded by the lowercase names online, retail and
 * omni.
 */
package com.norrivia.ticket.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TicketSourceType {

    @SerialName("online")
    ONLINE,

    @SerialName("retail")
    RETAIL,

    @SerialName("omni")
    OMNI;
}
