package com.norrivia.sport.navigator

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class GamesAppScreenType : NavigationKey {
    CASINO,
    LIVE_CASINO,
    STORE_PAGE,
}
