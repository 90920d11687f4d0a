package mapper

import teamdetailsmodel.TeamDetailsInput
import com.peldeto.proto.soccer.MatchShort

/**
 * Builds the team details matches page: the team's matches whose opponent's name holds the search
 * query (all of them without a query), latest first.
 */
class TeamDetailsMapper {

    fun map(input: TeamDetailsInput): TeamMatchesUiModel {
        val teamName = input.details.name
        val query = input.query?.trim().orEmpty()
        val matches = input.matches
            .filter { match -> query.isEmpty() || opponentName(match, teamName).contains(query, ignoreCase = true) }
            .sortedByDescending { it.matchDate }
        return TeamMatchesUiModel(teamName, matches, query)
    }

    /** The name of the side of [match] that is not the team [teamName]. */
    private fun opponentName(match: MatchShort, teamName: String): String {
        val first = match.team1?.name.orEmpty()
        val second = match.team2?.name.orEmpty()
        return if (first == teamName) second else first
    }
}

/** The team details matches page: the team's name, the matches shown and the query they match. */
data class TeamMatchesUiModel(
    val teamName: String,
    val matches: List<MatchShort>,
    val query: String,
)
