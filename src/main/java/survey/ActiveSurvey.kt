package survey

/** A survey the survey service has for the user on a screen: its id, to show it. */
data class ActiveSurvey(val surveyId: String, val screen: String)
