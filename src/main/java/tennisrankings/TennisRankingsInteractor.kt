package tennisrankings

import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsType
import tennisrankingsmapper.TennisRankingsMapper

/** The tennis rankings screen's data: the ranking it shows ([argsData]) and its [mapper]. */
class TennisRankingsInteractor(
    val mapper: TennisRankingsMapper,
    val argsData: TennisRankingsArgs,
)

/**
 * Which ranking the screen shows ([rankingsType]) and the user's favourite players
 * ([favoriteIds], as the ids T_2.J1 gives), whose best rank the list opens at.
 */
data class TennisRankingsArgs(
    val rankingsType: TennisRankingsType?,
    val favoriteIds: Set<String> = emptySet(),
)
