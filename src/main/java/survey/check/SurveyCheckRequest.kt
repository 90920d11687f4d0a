package survey.check

/** A survey check of the screen [surveyCheckType], for the entity [eventId] of the competition [competitionId]. */
data class SurveyCheckRequest(
    val surveyCheckType: SurveyCheckType,
    val eventId: String,
    val competitionId: String?,
)
