/*
 * Groups the soccer player proto, screen arguments and the player match stats flag as input for
 * pager page mapping.
 */
package playerdetails.pager

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.peldeto.proto.soccer.DormeRo

data class SoccerPlayerDetailsPagerPagesMapperInputData(
    val dormeRo: DormeRo,
    val argsData: PlayerDetailsArgsData,
    val isPlayerMatchStatsEnabled: Boolean
)
