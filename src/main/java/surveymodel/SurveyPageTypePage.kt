package surveymodel

/** A stats page that a survey may be shown on, by the survey service's name of its screen. */
enum class SurveyPageTypePage(val screenName: String) {
    STATS_DETAIL("stats_detail"),
}
