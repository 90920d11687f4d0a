package com.norrivia.casino.navigation.model

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class CasinoUserScreenType : NavigationKey {
    ACCOUNT,
    DEPOSIT,
    LOGIN,
    NAPOLEON_LICENCE_DIALOG,
    WITHDRAW,
}
