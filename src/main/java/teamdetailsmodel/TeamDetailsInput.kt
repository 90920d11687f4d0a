package teamdetailsmodel

import com.ixvavan.TeamDetails
import com.peldeto.proto.soccer.MatchShort

/**
 * What a team's details page is built from: the team's [details], its [matches] and the search
 * [query] that filters them (null when none is typed).
 */
data class TeamDetailsInput(
    val details: TeamDetails,
    val matches: List<MatchShort>,
    val query: String?,
)
