/*
 * Groups the soccer player proto, the screen arguments and the static image URL as pager header
 * mapper input.
 */
package playerdetails.pager

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.peldeto.proto.soccer.DormeRo

data class SoccerPlayerDetailsPagerHeaderMapperInputData(
    val dormeRo: DormeRo,
    val argsData: PlayerDetailsArgsData,
    val staticImageUrl: String
)
