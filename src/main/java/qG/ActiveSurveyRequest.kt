package qG

import survey.model.SurveyCheckParams
import survey.model.SurveyScreen

/** The survey check of the social feed: the survey that is active for that screen. */
fun ActiveSurveyRequest(): SurveyCheckParams = SurveyCheckParams(SurveyScreen.SOCIAL_FEED, null, null)
