package app.survey

/** A match screen that may show a survey, by the name that the survey service knows it under. */
enum class SurveyDisplayType(val screenName: String) {
    STATS("match_stats"),
    LINEUPS("lineups"),
}
