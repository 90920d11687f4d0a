package com.norrivia.menu.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class MenuUserScreenType : NavigationKey {
    ACCOUNT,
    BETSHOP_MAP,
    BONUSES,
    DEPOSIT,
    LOGIN,
    PROMO_REWARDS,
    REGISTER,
    USER_INBOX,
}
