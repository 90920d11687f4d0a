package com.norrivia.ticket.feature.details.sport.bets.model

/**
 * What the ticket details menu offers: adding the ticket's odds to the betslip (hasOdds), sharing,
 * whether some or all of its events are still active, and the free-bet entry.
 */
data class TicketDetailsMenuViewModel(
    val hasOdds: Boolean,
    val isShareVisible: Boolean,
    val hasInactiveEvents: Boolean,
    val isAllEventsActive: Boolean,
    val showFreeBetVisible: Boolean,
)
