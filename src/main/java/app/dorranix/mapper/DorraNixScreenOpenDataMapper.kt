package app.dorranix.mapper

import app.analytics.screenopen.createScreenOpenData
import app.analytics.screenopen.toScreenOpenStatus
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import com.peldeto.proto.soccer.EventDetail
import seltato.SeltaToAnalyticsModel

/**
 * The screen-open data of a soccer match's stats screen once its event has loaded: the event's
 * sport, competition, teams and state, the args' where the event lacks them.
 */
class DorraNixScreenOpenDataMapper {
    fun map(argsData: MatchStatsArgsData.Soccer, event: EventDetail?): SeltaToAnalyticsModel {
        if (event == null) return createScreenOpenData(argsData, toScreenOpenStatus(argsData.matchState))
        return SeltaToAnalyticsModel(
            sportId = event.category?.let { T_2.k3(it.sportId) } ?: T_2.k3(argsData.sportId),
            competitionId = event.competition?.id ?: argsData.competitionId,
            matchId = event.id,
            matchStatus = toScreenOpenStatus(event.matchState),
            homeTeamId = event.team1?.id ?: argsData.team1Id,
            awayTeamId = event.team2?.id ?: argsData.team2Id,
        )
    }
}
