package com.norrivia.casino.feature.games.model

import android.os.Parcelable
import com.norrivia.casino.feature.search.model.GameProductType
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
    /** The casino product of the game (BINGO games don't close the browser on the close page). */
    val productType: GameProductType? = null,
) : Parcelable {

    /** The game's id (the external id of the game provider). */
    val gameId: String?
        get() = externalGameId

    /** The launch's data: these args. */
    val launchData: LaunchGameArgsData
        get() = this
}
