package com.norrivia.ticket.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class TicketDialogScreenType : NavigationKey {
    TICKET_CREATE,
    TICKET_SCAN_ERROR,
}
