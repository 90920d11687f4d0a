/*
 * Keeps only seasonal stat ranks that have a stat and at least one ranking.
 */
package app.soccer.teamrankings

import com.peldeto.proto.soccer.SeasonalPlayerStatsRank

object HasStatAndRankingsFilter : Function1<SeasonalPlayerStatsRank, Boolean> {

    override fun invoke(rank: SeasonalPlayerStatsRank) = rank.stat != null && rank.rankings.isNotEmpty()
}
