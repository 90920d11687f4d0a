package com.norrivia.stats.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class StatsOfferScreenType : NavigationKey {
    COMPETITION_DETAILS_DAILY_SPECIALS,
    COMPETITION_DETAILS_OFFER,
    COMPETITION_DETAILS_OUTRIGHTS,
    COMPETITION_DETAILS_SPECIALS,
    MATCH_DETAILS_ODDS,
}
