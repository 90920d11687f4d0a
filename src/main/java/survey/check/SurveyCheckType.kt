package survey.check

/** The screens whose active survey a screen checks for, under their names at the survey service. */
enum class SurveyCheckType(val screenName: String) {
    TENNIS_RANKINGS("tennis_rankings"),
}
