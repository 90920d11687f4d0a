package com.norrivia.casino.feature.games.model

import category.GamesCategory
import com.norrivia.core.link.GameDeepLinkData
import ixvivel.GameSelectionWrapper

/**
 * What the player has chosen in the games lobby: the selected category tab, the games link the
 * lobby was opened with (its category and game), and the selected game of a jackpot's games feed.
 */
data class GamesState(
    val category: GamesCategory? = null,
    val gameDeepLinkData: GameDeepLinkData? = null,
    val gameViewModel: GameSelectionWrapper? = null,
) {
    /** The games link the lobby was opened with. */
    val deepLink: GameDeepLinkData?
        get() = gameDeepLinkData
}
