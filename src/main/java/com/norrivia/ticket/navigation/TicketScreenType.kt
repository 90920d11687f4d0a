package com.norrivia.ticket.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class TicketScreenType : NavigationKey {
    LOTTO_TICKETS_ACTIVE,
    LOTTO_TICKETS_PREPARED,
    LOTTO_TICKETS_RESULTED,
    LOTTO_TICKET_DETAILS,
    TICKETS,
    TICKETS_ACTIVE,
    TICKETS_PREPARED,
    TICKETS_RESULTED,
    TICKET_DETAILS,
    TICKET_DETAILS_BETS,
    TICKET_ENTER_PIN,
    TICKET_SCAN,
}
