package model

import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.Lineups
import com.peldeto.proto.soccer.MissingPlayers
import com.peldeto.proto.soccer.Squad

/**
 * What the soccer back end knows of a match's teams: the match ([eventDetail]), its lineups (the
 * formations and starting players; null while the back end has none), each team's squad (null
 * where the team has none) and each team's missing players (injured or suspended; null where the
 * team has none).
 */
data class MatchLineupsState(
    val eventDetail: EventDetail,
    val lineups: Lineups?,
    val team1Squad: Squad?,
    val team2Squad: Squad?,
    val team1MissingPlayers: MissingPlayers? = null,
    val team2MissingPlayers: MissingPlayers? = null,
) {
    /** Whether the lineups name both teams' starting players. */
    val hasLineups: Boolean
        get() = lineups != null && lineups.team1Lineup.isNotEmpty() && lineups.team2Lineup.isNotEmpty()
}
