package teamdetails.standings.data

import result.DataResult

/**
 * The data of a soccer team's standings screen as it was loaded, for the team [teamId] of the sport
 * [sportId]: the results of the team's standings request ([standings], a StandingsByTeam) and of
 * its cups request ([cups], a TeamCupsEliminations), each a success with the data or an error.
 */
data class SoccerTeamStandingsDataWrapper(
    val teamId: String,
    val sportId: Int,
    val standings: DataResult<*>,
    val cups: DataResult<*>,
)
