package surveymodel

/** A match screen that asks for its active survey by the match ([SurveyRequest]'s screen constructor), with its [SurveyType]. */
enum class SurveyScreen(val surveyType: SurveyType) {
    LINEUPS(SurveyType.LINEUPS),
}
