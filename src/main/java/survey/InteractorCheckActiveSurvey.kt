package survey

import kotlinx.coroutines.flow.Flow
import surveymodel.SurveyRequest
import surveymodel.UserDataHolder

/**
 * Asks the survey service whether the screen of [SurveyRequest] has an active survey
 * ([CheckActiveSurveyUseCase], by the screen's name): emits the survey when there is one.
 */
class InteractorCheckActiveSurvey(
    private val checkActiveSurveyUseCase: CheckActiveSurveyUseCase,
) {
    operator fun invoke(request: SurveyRequest): Flow<ActiveSurvey> =
        checkActiveSurveyUseCase.execute(UserDataHolder(request.type.screenName))
}
