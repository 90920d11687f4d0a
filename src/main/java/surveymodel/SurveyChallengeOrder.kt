package surveymodel

/** A match page that asks for its active survey by the match with its sport unknown ([SurveyRequest]), with its [SurveyType]. */
enum class SurveyChallengeOrder(val surveyType: SurveyType) {
    /** A match's details page (a tennis match's head-to-head). */
    MATCH_DETAILS(SurveyType.MATCH),
}
