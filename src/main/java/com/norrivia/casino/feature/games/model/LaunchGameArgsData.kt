package com.norrivia.casino.feature.games.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the game launcher: the game ([externalGameId], [gameCode], [gameName]), whether it opens
 * in demo mode, whether the games list is filtered to it first, and where it was launched from.
 */
@Parcelize
data class LaunchGameArgsData(
    val externalGameId: String?,
    val gameCode: String?,
    val isDemo: Boolean,
    val shouldFilterGames: Boolean,
    val gameName: String? = null,
    val source: String? = null,
) : Parcelable {

    /** The game's id (the external id of the game provider). */
    val gameId: String?
        get() = externalGameId
}
