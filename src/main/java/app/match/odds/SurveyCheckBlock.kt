package app.match.odds

import D.FlowMapper
import app.offer.odds.MatchEvent
import kotlinx.coroutines.flow.first
import survey.ActiveSurvey
import survey.model.SurveyCheckParams
import survey.model.SurveyScreen

/**
 * The active survey of [presenter]'s odds page for the event that shows there (its sport and
 * competition); it fails when the survey back end has none. [initial] is the survey already known,
 * where given.
 */
class SurveyCheckBlock(
    private val presenter: MatchOddsPresenter,
    private val initial: ActiveSurvey?,
) : FlowMapper<Any, ActiveSurvey> {
    override suspend fun map(value: Any): ActiveSurvey {
        if (initial != null) return initial
        val event = value as MatchEvent
        val params = SurveyCheckParams(
            screen = SurveyScreen.MATCH_DETAILS_ODDS,
            sportId = event.sport?.betRadarSportId?.toString(),
            competitionId = event.tournamentId?.toString(),
        )
        return presenter.checkActiveSurveyUseCase.checkActiveSurvey(params).first()
    }
}
