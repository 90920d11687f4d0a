package teamdetails.standings.data

import result.DataResult

/**
 * The data of a soccer team's standings screen as it was loaded: the results of the team's
 * standings request and of its cups request, each a success with the data or an error.
 */
data class SoccerTeamStandingsDataWrapper(
    val standingsResult: DataResult<*>,
    val cupsResult: DataResult<*>,
)
