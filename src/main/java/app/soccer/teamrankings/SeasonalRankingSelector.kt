/*
 * Puts two predicates and one mapper behind a single Any-to-Any function, chosen by type and
 * shared through the companion instances. TO_RANKINGS asserts that topPlayers holds a value, so
 * its input must already have passed HAS_DATA or it throws. Each branch casts its input and throws
 * on any other type.
 */
package app.soccer.teamrankings

import com.peldeto.proto.soccer.PlayerSeasonRanking
import overview.TeamTopPlayersData
import tuples.append
import app.util2.CombinedState

internal class SeasonalRankingSelector(
    private val type: Int
) : Function1<Any, Any> {

    // 0 keeps rankings with a player, 1 keeps data with top players, 2 maps data to its combined state
    override fun invoke(input: Any): Any {
        return when (type) {
            0 -> (input as PlayerSeasonRanking).player != null
            1 -> (input as TeamTopPlayersData).topPlayers.getOrNull() != null
            else -> { // 2
                val data = input as TeamTopPlayersData
                // Pairs the competition and season ids, then appends the name to make a triple
                // whose parts fill the first three fields of CombinedState.
                val triple = (data.competitionId to data.seasonId).append(data.competitionName)
                val playerRankings = data.topPlayers.getOrNull()!!.playerRankings
                CombinedState(
                    triple.first,
                    triple.second,
                    triple.third,
                    playerRankings
                )
            }
        }
    }

    companion object {

        val HAS_PLAYER = SeasonalRankingSelector(0)
        val HAS_DATA = SeasonalRankingSelector(1)
        val TO_RANKINGS = SeasonalRankingSelector(2)
    }
}
