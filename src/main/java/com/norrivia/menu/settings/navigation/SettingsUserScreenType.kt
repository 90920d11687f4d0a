package com.norrivia.menu.settings.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class SettingsUserScreenType : NavigationKey {
    CHANGE_PASSWORD,
    CHANGE_PHONE_NUMBER,
    MARKETING_CONSENT,
    RESPONSIBLE_GAMBLING,
}
