package com.norrivia.activity.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class CommonActivityScreenType : NavigationKey {
    LINK_HANDLING,
    MAIN_SCREEN,
    SPLASH_SCREEN,
}
