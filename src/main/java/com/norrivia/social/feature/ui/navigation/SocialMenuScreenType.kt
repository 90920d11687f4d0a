package com.norrivia.social.feature.ui.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class SocialMenuScreenType : NavigationKey {
    SETTINGS_NOTIFICATIONS_FRIENDS,
}
