package com.norrivia.activity.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class SplashUserScreenType : NavigationKey {
    LOGIN,
    REGISTRATION,
}
