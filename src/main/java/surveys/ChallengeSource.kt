package surveys

import assetrequests.AssetRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import survey.CheckActiveSurveyUseCase
import surveymodel.UserDataHolder

/**
 * The active survey of an entity's screen (a team's stats page, say): the survey service's answer
 * for the screen that the request's type names, as the survey's id. Emits nothing when no survey
 * is active.
 */
class ChallengeSource(private val checkActiveSurveyUseCase: CheckActiveSurveyUseCase) {

    operator fun invoke(request: AssetRequest): Flow<String> =
        checkActiveSurveyUseCase.execute(UserDataHolder(request.type.screenName)).map { it.surveyId }
}
