package com.norrivia.casino.navigation.model

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class CasinoScreenType : NavigationKey {
    JACKPOT_DETAILS,
    LAUNCH_GAME,
    SEARCH,
}
