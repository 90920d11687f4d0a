/*
 * Builds match analytics parameters for the competition offer screen from a lookup context. Sport
 * and tournament come from the first event, and the competition id comes from the presenter's
 * arguments.
 */
package competition.offer.presenter

import analytics.MatchAnalyticsParams
import com.launchdarkly.sdk.android.T_2
import offerinput.LookupContext

class OfferFilterMapper(
    private val competitionOfferPresenter: CompetitionOfferPresenter,
) : (LookupContext) -> MatchAnalyticsParams {

    override fun invoke(lookupContext: LookupContext): MatchAnalyticsParams {
        // Every id may end up null: an empty event list leaves sport and tournament null, and a
        // missing root competition id leaves competitionId null.
        val sport = lookupContext.events.firstOrNull()?.sport
        val sportId = if (sport != null) T_2.Z2(sport.offerSportId) else null
        val tournamentId = lookupContext.events.firstOrNull()?.tournament?.id?.let { T_2.X2(it) }
        val rootCompetitionId = competitionOfferPresenter.argsData.rootCompetitionId?.let { T_2.e3(it) }
        return MatchAnalyticsParams(
            sportId = sportId,
            tournamentId = tournamentId,
            competitionId = rootCompetitionId,
        )
    }
}
