package surveyconfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import survey.config.SurveyApiConfig
import surveyproviders.SurveyConfigProvider

/** The survey back end's config as the app's config store ([configProvider]) gives it. */
class SurveyConfigProviderImpl(
    private val configProvider: survey.SurveyConfigProvider,
) : SurveyConfigProvider {

    override fun surveyConfig(): Flow<SurveyApiConfig> = configProvider.surveyApiConfig().distinctUntilChanged()
}
