package com.norrivia.casino.feature.inappbrowser.ingameoverlay.ui.list

import com.norrivia.casino.data.model.games.ApiCasinoGame

/**
 * The launch state shared by the game browser and its in-game overlay: the game picked in the
 * overlay's list, null while the browser shows the game it was opened with.
 */
data class LaunchGameState(
    val selectedGame: ApiCasinoGame?,
)
