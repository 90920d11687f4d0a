package seasonmapping

import app.soccer.teamdetails.MatchSeasonInfo
import com.peldeto.proto.soccer.SeasonalTeamTopPlayers
import io.reactivex.rxjava3.functions.Function
import model.SeasonTopPlayers
import result.LoadResult

/**
 * Ties a season's load result to its season: [kind] 17 makes the [SeasonTopPlayers] of [season]
 * (its id and latest match start) with the top players' result.
 */
class SeasonResultMapper(
    private val kind: Int,
    private val season: MatchSeasonInfo,
) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(result: Any): Any = when (kind) {
        17 -> SeasonTopPlayers(
            season.seasonId,
            season.matchStartDateSeconds,
            result as LoadResult<SeasonalTeamTopPlayers>,
        )
        else -> throw IllegalArgumentException("Unknown season result kind $kind")
    }
}
