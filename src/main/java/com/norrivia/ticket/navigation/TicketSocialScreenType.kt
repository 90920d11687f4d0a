package com.norrivia.ticket.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class TicketSocialScreenType : NavigationKey {
    CHALLENGE_DETAILS,
    CHAT,
    USER_ANALYSES,
    USER_ANALYSIS_PUBLICATION,
    USER_PROFILE,
}
