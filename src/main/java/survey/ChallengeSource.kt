package survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import survey.check.SurveyCheckRequest
import survey.model.SurveyCheckParams
import surveymodel.UserDataHolder
import ticketdetails.presenter.TicketDataWrapper

/**
 * The survey to show on a ticket's details: the survey back end's active survey of the ticket
 * details screen ([CheckActiveSurveyUseCase]).
 */
class ChallengeSource(private val checkActiveSurveyUseCase: CheckActiveSurveyUseCase) {

    /** The active survey for the details of [details]' ticket; fails when there is none. */
    suspend fun checkActiveSurvey(details: TicketDataWrapper): ActiveSurvey =
        checkActiveSurveyUseCase.execute(UserDataHolder(TICKET_DETAILS_SCREEN)).first()

    /** The active survey of the screen that [params] names; emits nothing when there is none. */
    fun checkActiveSurvey(params: SurveyCheckParams): Flow<ActiveSurvey> =
        checkActiveSurveyUseCase.execute(UserDataHolder(params.screen.screenName))

    /** The id of the active survey of the screen that [request] names; emits nothing when there is none. */
    fun checkActive(request: SurveyCheckRequest): Flow<String> =
        checkActiveSurveyUseCase.execute(UserDataHolder(request.surveyCheckType.screenName)).map { it.surveyId }

    /** The id of the active survey of the screen that [request] names; emits nothing when there is none. */
    fun observeActiveSurvey(request: surveymodel.SurveyRequest): Flow<String> =
        checkActiveSurveyUseCase.execute(UserDataHolder(request.type.screenName)).map { it.surveyId }

    /** The id of the active survey of the screen that [request] names (as [observeActiveSurvey]). */
    operator fun invoke(request: surveymodel.SurveyRequest): Flow<String> = observeActiveSurvey(request)

    /** The id of the active survey of the competition screen that [request] names (as [observeActiveSurvey]). */
    fun execute(request: surveymodel.SurveyRequest): Flow<String> = observeActiveSurvey(request)

    /** The id of the active survey of the stats screen that [request] names; emits nothing when there is none. */
    fun execute(request: ActiveSurveyRequest): Flow<String> =
        checkActiveSurveyUseCase.execute(UserDataHolder(request.screen.screenName)).map { it.surveyId }

    /** The id of the active survey of the stats screen that [request] names (as [execute]). */
    operator fun invoke(request: ActiveSurveyRequest): Flow<String> = execute(request)

    companion object {
        const val TICKET_DETAILS_SCREEN = "ticket_details"
    }
}
