package survey

import kotlinx.coroutines.flow.Flow
import survey.config.SurveyApiConfig

/** Gives the survey back end's config: its address, key and region. */
interface SurveyConfigProvider {
    fun surveyApiConfig(): Flow<SurveyApiConfig>
}
