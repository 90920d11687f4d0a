package surveymodel

/** The kind of entity whose screen asks for an active survey, with the screen type it asks under. */
enum class SurveyEntityType(val surveyType: SurveyType) {
    MATCH(SurveyType.MATCH),
}
