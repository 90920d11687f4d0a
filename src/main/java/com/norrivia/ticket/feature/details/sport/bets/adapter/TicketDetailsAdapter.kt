package com.norrivia.ticket.feature.details.sport.bets.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * The row kinds of the ticket details bets list, which TicketDetailsMapper builds and
 * app.ticket.details.TicketDetailsAdapter creates the view holders of (by ordinal, in this order:
 * the alert info comes before the rows description, as the adapter gives the ordinal 6 holder the
 * onAlertInfoClick callback).
 * The list adapter itself is app.ticket.details.TicketDetailsAdapter; this class only names its
 * row kinds, as their users import them.
 */
class TicketDetailsAdapter private constructor() {

    enum class ViewType : AdapterItemType {
        TICKET_DETAILS_OWNER,
        TICKET_DETAILS_PIN,
        TICKET_DETAILS_PUBLISH,
        TICKET_DETAILS_MATCH,
        TICKET_DETAILS_WON_WITH_SUPER_ADVANTAGE,
        TICKET_DETAILS_INFO_HEADER,
        TICKET_DETAILS_ALERT_INFO,
        TICKET_DETAILS_ROWS_DESCRIPTION,
        TICKET_DETAILS_INFO_ROW,
        TICKET_DETAILS_SYSTEM,
        TICKET_DETAILS_INFO_PAYOUT,
        TICKET_DETAILS_INFO_CASHOUT_SUMMARY,
        TICKET_DETAILS_INFO_CASHOUT_BUTTON,
        TICKET_DETAILS_INFO_PREPARED,
        TICKET_DETAILS_ADD_ALL_TO_JALVEDOR_BOTTOM,
        TICKET_DETAILS_SOCIAL_INFO,
        TICKET_DETAILS_SOCIAL_CHALLENGE,
        TICKET_DETAILS_INFO_STATUS,
    }
}
