package com.norrivia.casino.navigation.model

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class CasinoScreenType : NavigationKey {
    /** The games lobby (the games tab's screen). */
    GAMES_LIST,
    /** A game's details, before its launch (GameDetailsArgsData). */
    GAME_DETAILS,
    JACKPOT_DETAILS,
    LAUNCH_GAME,
    SEARCH,
    /** All or the recently played games (SeeAllArgsData). */
    SEE_ALL,
    /** The live casino's tables (casino.quavera.presenter.QuaveRaFragment; the TAB_LIVE_CASINO key). */
    LIVE_CASINO,
    /** The jackpot hub: every games category's jackpot (casino.jackpots.JackpotHubFragment). */
    JACKPOTS_HUB,
}
