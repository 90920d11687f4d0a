package com.norrivia.ticket.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class TicketUserScreenType : NavigationKey {
    ACCOUNT,
    BETSHOP_MAP,
    DEPOSIT,
    INVITE_FRIENDS,
    LOGIN,
}
