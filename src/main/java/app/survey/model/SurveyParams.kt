package app.survey.model

/** A survey check of a match screen: the screen, the match's sport and event, and its state. */
data class SurveyParams(
    val source: SurveySource,
    val sportId: String,
    val eventId: String,
    val eventState: String?,
)
