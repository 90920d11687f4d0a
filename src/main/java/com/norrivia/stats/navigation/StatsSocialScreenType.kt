package com.norrivia.stats.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class StatsSocialScreenType : NavigationKey {
    CHAT,
    INSIGHTS,
    ROOM,
}
