package surveyanalytics

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.survey.navigation.SurveyDialogScreenType

/** The analytics names of the survey screens, for the screen-visit log. */
class AnalyticsLogger {

    /** The screen name of [key] (with its [args]); null for a key that is not a survey screen. */
    fun getScreenName(key: NavigationKey, args: Any?): String? = when (key) {
        SurveyDialogScreenType.SURVEY -> SURVEY_SCREEN
        else -> null
    }

    private companion object {
        const val SURVEY_SCREEN = "survey"
    }
}
