/*
 * Search event asking to play a game, with non-null launch arguments and demo availability.
 */
package app.search

import com.norrivia.casino.feature.games.model.LaunchGameArgsData

data class GamePlayClick(
        val gameName: CharSequence?,
        val categoryName: CharSequence?,
        val imageSrc: String?,
        val launchArgsData: LaunchGameArgsData,
        val hasDemo: Boolean
): SearchEventBase()
