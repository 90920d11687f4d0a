package tennisrankingsmodel

import com.ixvavan.TennisRankings
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsState
import tennisrankings.TennisRankingsArgs

/** What the tennis rankings list is built from: the [rankings], the screen's args and state, and the search [query]. */
data class TennisRankingsInput(
    val rankings: TennisRankings,
    val args: TennisRankingsArgs,
    val state: TennisRankingsState,
    val query: String?,
)
