/*
 * Bundles the filter, plays-for-teams, seasonal rating, cumulative W/D/L, cumulative stats, legend
 * and stats UI states; every part except the legend is nullable, and both stat lists are
 * star-projected.
 */
package stats.playerdetails.soccer

import playerstats.CumulativeWdlStatsUiState
import playerstats.LegendUiState
import playerstats.StatsFilterUiState
import model.PlayerRatingUiState
import teams.PlaysForTeamsUiState

data class SoccerPlayerDetailsStatsUiStateWrapper(
    val filters: StatsFilterUiState?,
    val playsForTeams: PlaysForTeamsUiState?,
    val seasonalRating: PlayerRatingUiState?,
    val cumulativeWdlStats: CumulativeWdlStatsUiState?,
    val cumulativeStats: List<*>?,
    val legend: LegendUiState,
    val stats: List<*>?,
)
