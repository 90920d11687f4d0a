package com.norrivia.ticket.analytics.model

/**
 * Extended analytics of a ticket share ("TicketDetail_Share_Extended"): the ticket kind
 * ("Prepared" or "Online"), its code and status, and its won, lost, active and total event counts.
 */
data class TicketDetailsShareAnalyticsEvent(
    val ticketType: String,
    val ticketCode: String?,
    val ticketStatus: String?,
    val wonEvents: String,
    val lostEvents: String,
    val activeEvents: String,
    val totalEvents: String,
)
