package tennismodel

import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.stats.feature.common.tennis.model.TennisMatchType
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData

/**
 * One tennis match of a list ([matchType]): what opens its details ([matchArgsData]), its round,
 * date, live state and duration, both players (flag, name, seed), the set scores and the winner,
 * the first row's [actions], and where the row stands in the list.
 */
data class MatchRowItem(
    val matchType: TennisMatchType,
    val matchArgsData: MatchDetailsArgsData,
    val tournamentRound: String?,
    val matchDate: String?,
    val isLive: Boolean,
    val liveLabel: String,
    val duration: String?,
    val player1Flag: RemoteFlagViewModel?,
    val player1Name: String?,
    val player1Seed: String?,
    val player2Flag: RemoteFlagViewModel?,
    val player2Name: String?,
    val player2Seed: String?,
    val scores: List<ScoreCell>,
    val isPlayer1Winner: Boolean,
    val isPlayer2Winner: Boolean,
    val actions: MatchActions?,
    val isFirstElement: Boolean,
    val isLastElement: Boolean,
    val isFirstRow: Boolean,
    val isLastRow: Boolean,
)
