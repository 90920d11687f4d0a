package surveymodel

/**
 * Asks for the active survey of a competition's stats screen ([type]): the competition and its
 * sport (null when unknown) tell the survey service which audience the screen is shown to.
 */
data class SurveyRequest(
    val type: SurveyType,
    val sportId: String?,
    val competitionId: String,
)
