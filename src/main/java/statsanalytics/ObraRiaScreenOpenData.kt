@file:JvmName("ObraRiaScreenOpenData")

package statsanalytics

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.analytics.model.SeltaToMatchStatus
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import seltato.SeltaToAnalyticsModel

/**
 * The screen-open analytics data of a match's ObraRia stats page from its [argsData]: the sport,
 * the match, its competition and its two teams, with [matchStatus].
 */
fun toSeltaToData(argsData: MatchStatsArgsData.ObraRia, matchStatus: SeltaToMatchStatus?): SeltaToAnalyticsModel =
    SeltaToAnalyticsModel(
        sportId = T_2.k3(argsData.sportId),
        matchId = argsData.matchId,
        competitionId = argsData.competitionKey,
        homeTeamId = argsData.team1Key,
        awayTeamId = argsData.team2Key,
        matchStatus = matchStatus,
    )
