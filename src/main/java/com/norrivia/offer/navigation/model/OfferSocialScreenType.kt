package com.norrivia.offer.navigation.model

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class OfferSocialScreenType : NavigationKey {
    ANALYSIS_DETAILS,
    BET_SWIPE,
    ROOM,
    ROOMS_LIST,
    USER_PROFILE,
}
