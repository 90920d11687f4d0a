package com.norrivia.ticket.feature.list.model

import emptyscreen.EmptyScreenAction

/**
 * Empty states of the active-tickets list whose button leads somewhere: log in, or deposit when
 * the balance is too low.
 */
enum class TicketEmptyScreenType : EmptyScreenAction {
    TICKETS_ACTIVE_LOGIN,
    TICKETS_ACTIVE_LOW_BALANCE,
}
