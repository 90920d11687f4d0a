package surveymodel

/** The survey check of a stats page: the active survey of [page], for the sport [sportId] (null: any). */
data class CheckSurveyParams(
    val page: SurveyPageTypePage,
    val sportId: String?,
)
