/*
 * Three constants, each tagged with a capitalized @SerialName string.
 */
package com.norrivia.ticket.data.model

import kotlinx.serialization.SerialName

enum class TicketAnalyticsType {
    @SerialName("Active") ACTIVE,
    @SerialName("Resulted") RESULTED,
    @SerialName("Prepared") PREPARED,
}
