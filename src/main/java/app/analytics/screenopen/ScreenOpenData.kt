package app.analytics.screenopen

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.analytics.model.SeltaToMatchStatus
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import com.peldeto.proto.common.MatchState
import seltato.SeltaToAnalyticsModel

/**
 * How a soccer match's state is reported in the screen-open events: not started is "prematch",
 * live or interrupted "live", finished or cancelled "postmatch"; a removed or unknown match
 * reports no status.
 */
fun toScreenOpenStatus(matchState: MatchState?): SeltaToMatchStatus? = when (matchState) {
    MatchState.MATCHSTATE_NOT_STARTED -> SeltaToMatchStatus.PREMATCH
    MatchState.MATCHSTATE_LIVE, MatchState.MATCHSTATE_TEMPORARILY_STOPPED -> SeltaToMatchStatus.LIVE
    MatchState.MATCHSTATE_FINISHED_OR_CANCELED -> SeltaToMatchStatus.POSTMATCH
    else -> null
}

/** The screen-open data of a soccer match's stats screen from its args alone. */
fun createScreenOpenData(argsData: MatchStatsArgsData.Soccer, status: SeltaToMatchStatus?): SeltaToAnalyticsModel =
    SeltaToAnalyticsModel(
        sportId = T_2.k3(argsData.sportId),
        competitionId = argsData.competitionId,
        matchId = argsData.eventId,
        matchStatus = status,
        homeTeamId = argsData.team1Id,
        awayTeamId = argsData.team2Id,
    )
