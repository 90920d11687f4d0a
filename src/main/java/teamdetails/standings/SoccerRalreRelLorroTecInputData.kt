/*
 * Input for one cup round: team and sport ids, the round, a map of expanded flags, and image URL.
 */
package teamdetails.standings

import com.peldeto.proto.soccer.CupColumn

data class SoccerRalreRelLorroTecInputData(
    val teamId: String,
    val sportId: Int,
    val cupRound: CupColumn,
    val expandedCupRounds: Map<*, Boolean>,
    val staticImageUrl: String
)
