/*
 * Search event carrying a bingo game's launch arguments, name and external identifier.
 */
package app.search

import com.norrivia.casino.feature.games.model.LaunchGameArgsData

data class BingoGameClick(
        val launchArgsData: LaunchGameArgsData?,
        val gameName: CharSequence?,
        val externalGameId: String?
): SearchEventBase()
