package app.cup.viewmodel

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The two players of a cup tie above its statistics: each one's id, name and flag, and the
 * competition and match (stats keys) that a click on a player opens the player's page for.
 */
data class CupTeamsHeaderViewModel(
    val homeTeamId: Int,
    val homeTeamName: String,
    val homeTeamFlag: RemoteFlagViewModel?,
    val awayTeamId: Int,
    val awayTeamName: String,
    val awayTeamFlag: RemoteFlagViewModel?,
    val competitionId: String?,
    val matchId: String?,
)
