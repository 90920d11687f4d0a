/*
 * A see-all click, carrying a section ID and the player rankings arguments.
 */
package screens

import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData

internal data class SeeAllClick(
    val sectionId: String,
    val argsData: PlayerRankingsArgsData,
) : CupRoundPosition()
