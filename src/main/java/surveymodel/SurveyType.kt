package surveymodel

/** A stats screen that asks the survey service for its active survey; [screenName] names it there. */
enum class SurveyType(val screenName: String) {
    COMPETITION_TABLE("competition_table"),
    COMPETITION_RESULTS_LIST_VIEW("competition_results_list_view"),
    MATCH("match"),
    LINEUPS("lineups"),
}
