package lineups.ui

import analyticsmapper.CompetitionTableMapper
import com.launchdarkly.sdk.android.T_2
import lineups.model.ScreenOpenInput
import seltato.SeltaToAnalyticsModel

/**
 * The screen-open data of a match's lineups page (stats.lineups.LineupsPresenter's
 * screenOpenDataMapper): its sport, competition, match, the match's status and both teams, from
 * the teams that the lineups name, else from the page's args.
 */
class TvStatsRefresher {

    fun map(input: ScreenOpenInput): SeltaToAnalyticsModel {
        val general = input.general
        val homeTeam = input.squadState.homeSquad?.team
        val awayTeam = input.squadState.awaySquad?.team
        return SeltaToAnalyticsModel(
            sportId = T_2.k3(homeTeam?.sportId ?: awayTeam?.sportId ?: general.sportId),
            competitionId = general.competitionId,
            matchId = general.matchId,
            matchStatus = CompetitionTableMapper.toMatchStatus(general.status),
            homeTeamId = homeTeam?.let { T_2.l3(it.id) } ?: general.team1Id,
            awayTeamId = awayTeam?.let { T_2.l3(it.id) } ?: general.team2Id,
        )
    }
}
