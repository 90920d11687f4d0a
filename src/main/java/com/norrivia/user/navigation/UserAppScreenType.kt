package com.norrivia.user.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class UserAppScreenType : NavigationKey {
    GAMES_TAB,
    SPORTS_TAB,
}
