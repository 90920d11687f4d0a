package mapper

import teamdetailsmodel.TeamDetailsInput
import com.peldeto.proto.soccer.MatchShort

/**
 * Builds the team details matches page: the team's matches whose opponent's name holds the search
 * query (all of them without a query), latest first.
 */
class TeamDetailsMapper(
    /** The rankings' rows (as the tennis rankings dialog draws them); needed by [mapTennisPlayerStats] only. */
    private val rankingsMapper: tennis.rankings.TennisRankingsUiMapper? = null,
) {

    /**
     * A tennis player's stats page ([details]): for each of his ranking tables ([rankings]; the
     * player's tour, WTA or ATP, singles and doubles) the rows around him, his own highlighted, as
     * the rankings dialog draws them ([rowConfig]: the static asset image URL the rows' flags use).
     */
    fun mapTennisPlayerStats(details: com.ixvavan.TeamDetails, rankings: List<com.ixvavan.TennisRankings>, rowConfig: Any?): listdata.BaseViewModel {
        val mapper = checkNotNull(rankingsMapper) { "TeamDetailsMapper needs the rankings mapper for a tennis player's stats" }
        val isWta = com.launchdarkly.sdk.android.T_2.q2(details)
        val items = rankings.flatMap { table ->
            val type = when {
                isWta && table.doubles -> com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsType.WTA_DOUBLES
                isWta -> com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsType.WTA_SINGLES
                table.doubles -> com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsType.ATP_DOUBLES
                else -> com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsType.ATP_SINGLES
            }
            val args = com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsArgsData(
                sportId = details.sportId,
                rankingsType = type,
                teamIds = listOf(details.id),
            )
            mapper.mapToAdapterList(rankingsmodel.TennisRankingsInput(table, args, null, (rowConfig as? String).orEmpty()))
        }
        return listdata.BaseViewModel(items)
    }


    fun map(input: TeamDetailsInput): TeamMatchesUiModel {
        val teamName = input.details.name
        val query = input.query?.trim().orEmpty()
        val matches = input.matches
            .filter { match -> query.isEmpty() || opponentName(match, teamName).contains(query, ignoreCase = true) }
            .sortedByDescending { it.matchDate }
        return TeamMatchesUiModel(teamName, matches, query)
    }

    /**
     * The empty screen that takes the page's place when its data fails to load ([error]): the
     * technical-issue message, with what the load said as its description.
     */
    fun mapError(error: Throwable): emptystate.EmptyStateModel = emptystate.EmptyStateModel(
        iconAttr = TECH_ISSUE_ICON_ATTR,
        title = com.bumptech.glide.e_2.u0().localizationManager().getString("empty_screen_tech_issue"),
        description = error.message?.takeIf { it.isNotBlank() },
    )

    private companion object {
        /** The theme attribute of the technical-issue icon (as the other stats pages' empty screens). */
        const val TECH_ISSUE_ICON_ATTR = 2130969861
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
