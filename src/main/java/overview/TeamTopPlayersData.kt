package overview

import com.peldeto.proto.soccer.SeasonalTeamTopPlayers

/**
 * A team's top players in one competition's season: the competition, the season and the stats back
 * end's answer (soccer/teams/team-player-rankings/top-players), a failure when it failed.
 */
data class TeamTopPlayersData(
    val competitionId: String,
    val seasonId: String,
    val competitionName: String,
    val topPlayers: Result<SeasonalTeamTopPlayers>,
)
