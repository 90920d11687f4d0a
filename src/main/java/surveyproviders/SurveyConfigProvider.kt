package surveyproviders

import kotlinx.coroutines.flow.Flow
import survey.config.SurveyApiConfig

/** Gives the survey manager the survey back end's config (address, key, region), each time it changes. */
interface SurveyConfigProvider {
    fun surveyConfig(): Flow<SurveyApiConfig>
}
