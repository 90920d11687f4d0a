package com.norrivia.user.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class UserSocialScreenType : NavigationKey {
    CHAT,
    EDIT_PROFILE,
    JOIN_SOCIAL,
    MY_PROFILE,
    NOTIFICATIONS,
    REGISTRATION_ONBOARDING,
}
