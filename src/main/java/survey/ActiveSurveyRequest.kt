package survey

import survey.model.SurveyScreen

/** The survey check of a stats screen: the active survey of [screen], for the sport [sportId] (null: any). */
data class ActiveSurveyRequest(
    val screen: SurveyScreen,
    val sportId: String?,
)
