package surveyrest

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import survey.config.SurveyApiConfig

/**
 * The survey back end's client settings: the survey manager gives it the back end's config
 * ([initialize]) each time the app's config brings one; until then [config] is null.
 */
class SurveyRestManager {

    private val state = MutableStateFlow<SurveyApiConfig?>(null)

    /** The config that the survey calls use; null before [initialize]. */
    val config: StateFlow<SurveyApiConfig?> = state

    val isInitialized: Boolean
        get() = state.value != null

    /** Takes [config] for the survey calls from now on (the address, key and region). */
    fun initialize(config: SurveyApiConfig) {
        state.value = config
    }
}
