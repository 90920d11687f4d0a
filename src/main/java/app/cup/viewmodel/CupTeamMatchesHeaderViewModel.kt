package app.cup.viewmodel

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The title of one player's matches in a cup: the player (id, name, flag), how many cup matches
 * they played, and the competition and match (stats keys) that a click on the player opens the
 * player's page for.
 */
data class CupTeamMatchesHeaderViewModel(
    val teamId: Int,
    val teamName: String,
    val flag: RemoteFlagViewModel?,
    val matchesCount: Int,
    val competitionId: String?,
    val matchId: String?,
)
