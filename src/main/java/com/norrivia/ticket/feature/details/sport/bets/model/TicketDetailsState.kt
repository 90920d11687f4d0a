package com.norrivia.ticket.feature.details.sport.bets.model

import com.norrivia.ticket.feature.cashout.model.TicketCashoutButtonState
import ticket.details.viewmodel.TicketCashoutOffer

/**
 * The local state of the ticket details bets screen that the presenter keeps besides the ticket:
 * whether the events list is expanded, whether the share banner was dismissed, the cashout button, the
 * ticket's cashout offer as the cashout polling last gave it (null: none yet), and whether the ticket is being
 * published to the social feed.
 */
data class TicketDetailsState(
    val isExpanded: Boolean,
    val isShareBannerDismissed: Boolean,
    val cashoutButtonState: TicketCashoutButtonState,
    val cashoutOffer: TicketCashoutOffer? = null,
    val isPublishing: Boolean = false,
)
