/*
 * Carries the nullable DormeRo overview, season stats and stats filters, plus the preselected
 * season and competition IDs as non-null strings.
 */
package stats.playerdetails.soccer

import com.peldeto.proto.soccer.DormeRo
import com.peldeto.proto.soccer.PlayerSeasonStats
import com.peldeto.proto.soccer.PlayerStatsFilters

data class SoccerPlayerDetailsStatsInteractorDataWrapper(
    val overview: DormeRo?,
    val stats: PlayerSeasonStats?,
    val filters: PlayerStatsFilters?,
    val preselectedSeasonId: String,
    val preselectedCompetitionId: String,
)
