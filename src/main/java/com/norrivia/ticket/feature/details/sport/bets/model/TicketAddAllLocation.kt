package com.norrivia.ticket.feature.details.sport.bets.model

/**
 * Where on the ticket details the "add all to betslip" button was pressed.
 */
enum class TicketAddAllLocation {
    HEADER,
    BODY,
    FOOTER,
}
