package app.survey

/**
 * Asks for the active survey of a match's screen ([type]): the match's sport and id and its state
 * as the survey service names it ([eventState]: prematch, live or postmatch).
 */
data class SurveyRequest(
    val type: SurveyDisplayType,
    val sportId: String?,
    val eventId: String,
    val eventState: String?,
)
