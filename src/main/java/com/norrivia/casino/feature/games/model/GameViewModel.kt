package com.norrivia.casino.feature.games.model

/**
 * A game as the casino lists (the game search's results) show it: its id, name, category, image,
 * and its launch arguments ([launchArgsData]; [launchArgs] the same, null where the game can't be
 * launched from the row); [hasDemo] when it can be played for free.
 */
data class GameViewModel(
    val gameId: String?,
    val gameName: CharSequence?,
    val categoryName: CharSequence?,
    val imageSrc: String?,
    val launchArgsData: LaunchGameArgsData,
    val hasDemo: Boolean,
) {
    val launchArgs: LaunchGameArgsData? get() = launchArgsData
}
