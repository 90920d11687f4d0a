package com.norrivia.social.feature.ui.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class SocialOfferScreenType : NavigationKey {
    ROOM_SPORT_OFFER,
    ROOM_COMPETITION_OFFER,
}
