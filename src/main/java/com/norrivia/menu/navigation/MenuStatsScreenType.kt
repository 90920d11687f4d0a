package com.norrivia.menu.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class MenuStatsScreenType : NavigationKey {
    TEAM_DETAILS,
    VISUALIZATION_TEST,
}
