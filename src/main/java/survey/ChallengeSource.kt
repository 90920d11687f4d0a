package survey

import kotlinx.coroutines.flow.first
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

    companion object {
        const val TICKET_DETAILS_SCREEN = "ticket_details"
    }
}
