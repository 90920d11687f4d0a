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
}
