package com.norrivia.ticket.navigation.model

/** The tabs of a ticket's details pager: its bets and its comments. */
enum class TicketDetailsPagerTabType {
    BETS,
    COMMENTS,
}
