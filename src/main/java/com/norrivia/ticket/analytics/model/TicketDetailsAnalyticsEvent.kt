package com.norrivia.ticket.analytics.model

/**
 * A ticket as the ticket details analytics describe it: its code, type, status, number of events,
 * stake and total odds. Logged as one parameter, its text.
 */
data class TicketDetailsAnalyticsEvent(
    val ticketCode: String,
    val ticketType: String?,
    val ticketStatus: String?,
    val eventCount: Int,
    val stake: Double?,
    val totalOdds: Double?,
)
