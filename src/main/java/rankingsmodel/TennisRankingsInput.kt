package rankingsmodel

import com.ixvavan.TennisRankings
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsArgsData
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsState

/**
 * What the tennis rankings dialog's rows are built from: the [rankings] table, the dialog's
 * [args], the list [state] (null: the whole window the args ask for) and the static images' base
 * URL ([rowConfig]) that the rows' flags are drawn from.
 */
data class TennisRankingsInput(
    val rankings: TennisRankings,
    val args: TennisRankingsArgsData,
    val state: TennisRankingsState?,
    val rowConfig: String,
)
