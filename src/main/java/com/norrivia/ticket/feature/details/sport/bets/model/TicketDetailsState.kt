package com.norrivia.ticket.feature.details.sport.bets.model

import com.norrivia.ticket.feature.cashout.model.TicketCashoutButtonState

/**
 * The local state of the ticket details bets screen that the presenter keeps besides the ticket:
 * whether the events list is expanded, whether the share banner was dismissed, and the cashout button.
 */
data class TicketDetailsState(
    val isExpanded: Boolean,
    val isShareBannerDismissed: Boolean,
    val cashoutButtonState: TicketCashoutButtonState,
)
