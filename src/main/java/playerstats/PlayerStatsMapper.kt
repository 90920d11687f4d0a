package playerstats

import com.peldeto.proto.soccer.AvailableSeasonStats
import com.peldeto.proto.soccer.PlayerSeasonRankings
import io.reactivex.rxjava3.functions.Function
import result.LoadResult

/**
 * Puts a season's player rankings together with what they were asked for: [kind] 0 makes the
 * [PlayerStatsData] of the loaded rankings, the season's [available] stats, the competition, the
 * season and the [statType] that the rankings are of.
 */
class PlayerStatsMapper(
    private val available: LoadResult<*>,
    private val competitionId: String?,
    private val seasonId: String,
    private val statType: Int,
    private val kind: Int,
) : Function<Any, Any> {

    override fun apply(rankings: Any): Any = when (kind) {
        0 -> PlayerStatsData(
            availableStats = available.value() as AvailableSeasonStats?,
            rankings = rankings as PlayerSeasonRankings,
            competitionId = competitionId,
            seasonId = seasonId,
            statType = statType,
        )
        else -> throw IllegalArgumentException("Unknown player stats mapper kind $kind")
    }
}

/** A season's player rankings of one stat type, with the stats the season offers. */
data class PlayerStatsData(
    val availableStats: AvailableSeasonStats?,
    val rankings: PlayerSeasonRankings,
    val competitionId: String?,
    val seasonId: String,
    val statType: Int,
)
