/*
 * A player click, carrying the arguments for the player details screen.
 */
package screens

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

internal data class PlayerClick(
    val argsData: PlayerDetailsArgsData,
) : CupRoundPosition()
