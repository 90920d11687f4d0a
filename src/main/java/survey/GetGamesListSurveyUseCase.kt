package survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import surveymodel.UserDataHolder
import surveyquery.SurveyQuery

/** The active survey of the games list, through [repository]. */
class GetGamesListSurveyUseCase(val repository: ScreenSurveyRepository)

/** The active surveys of the screens: the id of the survey the service has for a screen, if any. */
class ScreenSurveyRepository(private val checkActiveSurveyUseCase: CheckActiveSurveyUseCase) {
    fun observeSurvey(query: SurveyQuery): Flow<String> =
        checkActiveSurveyUseCase.execute(UserDataHolder(query.screen)).map { it.surveyId }
}
