package model

import com.peldeto.proto.soccer.SeasonalTeamTopPlayers
import result.LoadResult

/**
 * The top players of a team in one season: the season, when its latest match started (seconds
 * since the epoch; the seasons are shown latest first) and the result of loading its top players.
 */
data class SeasonTopPlayers(
    val seasonId: String,
    val matchStartDateSeconds: Long,
    val result: LoadResult<SeasonalTeamTopPlayers>,
)
