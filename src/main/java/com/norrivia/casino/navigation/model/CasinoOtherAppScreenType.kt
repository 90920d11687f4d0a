package com.norrivia.casino.navigation.model

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of the screens that the casino hands over to the other app of the brand (the
 * sports app), e.g. a bet slip link opened from the casino.
 */
enum class CasinoOtherAppScreenType : NavigationKey {
    JALVEDOR,
}
