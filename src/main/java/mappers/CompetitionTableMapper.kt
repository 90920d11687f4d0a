package mappers

import com.ixvavan.MatchState
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import seltato.SeltaToAnalyticsModel
import com.norrivia.stats.analytics.model.SeltaToMatchStatus

/** The screen-open data of a tennis match's head-to-head page, from its args alone (before its data is loaded). */
object CompetitionTableMapper {

    fun toMatchStatus(matchState: MatchState?): SeltaToMatchStatus? =
        analyticsmapper.CompetitionTableMapper.toMatchStatus(matchState)

    fun toScreenOpenModel(argsData: HeadToHeadArgsData.Tennis, status: SeltaToMatchStatus?): SeltaToAnalyticsModel =
        SeltaToAnalyticsModel(
            sportId = T_2.k3(argsData.sportId),
            competitionId = argsData.competitionKey,
            matchId = argsData.platformId,
            matchStatus = status,
            homeTeamId = argsData.team1Key,
            awayTeamId = argsData.team2Key,
        )
}
