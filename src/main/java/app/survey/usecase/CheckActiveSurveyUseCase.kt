package app.survey.usecase

import app.core.navigation.NavigateToScreen
import app.survey.model.SurveyParams
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import surveymodel.UserDataHolder

/**
 * Asks the survey service ([check]) for an active survey of a match screen: emits the navigation to
 * the survey dialog when there is one, nothing when there is none.
 */
class CheckActiveSurveyUseCase(private val check: survey.CheckActiveSurveyUseCase) {
    fun observe(params: SurveyParams): Flow<NavigateToScreen> =
        check.execute(UserDataHolder(params.source.screenName))
            .map { NavigateToScreen(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(it.surveyId)) }

    /** The id of the active survey of the match screen that [request] names; emits nothing when there is none. */
    operator fun invoke(request: app.survey.SurveyRequest): Flow<String> =
        check.execute(UserDataHolder(request.type.screenName)).map { it.surveyId }

    /** [invoke] under the name that a general sport's lineups page (stats.lineups.LineupsPresenter) calls. */
    fun observeActiveSurvey(request: app.survey.SurveyRequest): Flow<String> = invoke(request)
}
