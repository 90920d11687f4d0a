package com.norrivia.ticket.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class TicketOtherAppScreenType : NavigationKey {
    TICKET_LIST,
    TICKET_SCAN,
}
