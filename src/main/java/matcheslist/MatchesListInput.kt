package matcheslist

import com.peldeto.proto.soccer.MatchShort

/**
 * What a list of stats matches is built from: the [matches], whether they are grouped by round
 * ([groupByRound]) and by date ([groupByDate]), whether the competition ([showCompetition]) and the
 * round ([showRound]) are named on each row, and the selected row ([selectedKey]).
 */
data class MatchesListInput(
    val matches: List<MatchShort>,
    val groupByRound: Boolean,
    val groupByDate: Boolean,
    val showCompetition: Boolean,
    val showRound: Boolean,
    val selectedKey: String?,
)
