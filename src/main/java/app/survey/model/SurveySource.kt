package app.survey.model

/** The screens that ask the survey service for an active survey, by their name at the service. */
enum class SurveySource(val screenName: String) {
    MATCH_STATS("match_stats"),
    LINEUPS("lineups"),
}
