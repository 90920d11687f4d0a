/*
 * Builds the UI state for one stat's top-players card of a team: an id and localized title, up to
 * three player rows, an upper-cased localized see-all button, and analytics data for the full
 * rankings list. Rankings are filtered by HAS_PLAYER, cut to three, and handed with their new
 * index to PlayerRankingMapper. Team id and name come from the team overview and fall back to the
 * supplied soccer args data when null.
 */
package app.soccer.teamrankings

import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsType
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsOverviewArgsData
import com.peldeto.proto.soccer.PlayerSeasonRanking
import com.peldeto.proto.soccer.PlayerStatType
import com.peldeto.proto.soccer.SeasonalPlayerStatsRank
import com.peldeto.proto.soccer.TeamOverview
import topplayers.TopPlayersUiState
import utils.readOnceProperty
import utils.resolveText

/**
 * Each instance is bound to one competition and season. With competition c1, season s2 and stat
 * name goals, the card id is c1_s2_goals. The stat id falls back to the unknown stat type's value
 * when the stat or its type is null.
 */
internal class TeamTopPlayersMapper(
    private val competitionId: String,
    private val seasonId: String,
    private val localizer: TeamOverviewMapper,
    private val teamOverview: TeamOverview,
    private val sport: String,
    private val teamFallback: TeamDetailsOverviewArgsData.Soccer,
    private val competitionName: String
) : Function1<SeasonalPlayerStatsRank, TopPlayersUiState> {

    /**
     * The unchecked cast lets the Any-based HAS_PLAYER selector act as a typed predicate, and it
     * returns a Boolean for rankings. The sequence filters before it takes three, so indices 0 to
     * 2 count only rankings that have a player.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(rank: SeasonalPlayerStatsRank) = TopPlayersUiState(
        id = competitionId + "_" + seasonId + "_" + rank.stat?.name,
        title = resolveText(localizer.localizationManager, rank.stat?.name).toString(),
        items = rank.rankings
            .asSequence()
            .filter(SeasonalRankingSelector.HAS_PLAYER as (PlayerSeasonRanking) -> Boolean)
            .take(3)
            .mapIndexed(PlayerRankingMapper(teamOverview, seasonId, sport))
            .toList(),
        buttonTitle = localizer.localize(key = "stats.football.team_details.see_all").uppercase(),
        analyticsData = PlayerRankingsArgsData(
            teamInfo = PlayerRankingsArgsData.TeamInfo(
                teamId = teamOverview.team?.id ?: teamFallback.teamId,
                teamName = teamOverview.team?.name ?: teamFallback.teamName,
                // The fallback applies only when the team itself is missing
                sportId = teamOverview.team.let { team -> if (team != null) team.sportId else teamFallback.sportId }
            ),
            competitionInfo = PlayerRankingsArgsData.CompetitionInfo(
                competitionId = competitionId,
                seasonId = seasonId,
                seasonName = competitionName
            ),
            statInfo = PlayerRankingsArgsData.StatInfo(
                statId = (rank.stat?.type
                    ?.value ?: PlayerStatType.PLAYERSTATTYPE_UNKNOWN.value).toString()
            ),
            screenInfo = PlayerRankingsArgsData.ScreenInfo(
                source = readOnceProperty("TDOWTP"),
                rankingsType = PlayerRankingsType.TEAM
            )
        )
    )
}
