package app.screenopen

import app.screenopen.model.SeltaToInput
import com.ixvavan.MatchState
import com.norrivia.stats.analytics.model.SeltaToMatchStatus
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import seltato.SeltaToAnalyticsModel

/**
 * The screen-open data of a general-sport match's stats screen (stats.view.StatsPresenter): from
 * the loaded match (its sport, competition, teams and state, the args' where it lacks them), or
 * from the args alone when the match could not be loaded.
 */
class TvCacheProvider {

    fun map(input: SeltaToInput): SeltaToAnalyticsModel {
        val match = input.matchDetail
        val args = input.argsData
        return SeltaToAnalyticsModel(
            sportId = match.sportId.takeIf { it != 0 }?.toString() ?: args.sportId.toString(),
            competitionId = match.competition?.platformId ?: args.competitionKey,
            matchId = match.platformId.ifEmpty { args.platformId },
            matchStatus = status(match.matchState),
            homeTeamId = match.team1?.id?.toString() ?: args.team1Key,
            awayTeamId = match.team2?.id?.toString() ?: args.team2Key,
        )
    }

    fun map(argsData: MatchStatsArgsData.General): SeltaToAnalyticsModel =
        SeltaToAnalyticsModel(
            sportId = argsData.sportId.toString(),
            competitionId = argsData.competitionKey,
            matchId = argsData.platformId,
            matchStatus = status(argsData.matchState),
            homeTeamId = argsData.team1Key,
            awayTeamId = argsData.team2Key,
        )

    /** Not started is "prematch", live or interrupted "live", finished or cancelled "postmatch". */
    private fun status(matchState: MatchState): SeltaToMatchStatus? = when (matchState) {
        MatchState.MATCHSTATE_NOT_STARTED -> SeltaToMatchStatus.PREMATCH
        MatchState.MATCHSTATE_LIVE, MatchState.MATCHSTATE_TEMPORARILY_STOPPED -> SeltaToMatchStatus.LIVE
        MatchState.MATCHSTATE_FINISHED_OR_CANCELED -> SeltaToMatchStatus.POSTMATCH
        else -> null
    }
}
