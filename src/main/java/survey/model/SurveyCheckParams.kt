package survey.model

/** A survey check of [screen], for the sport ([sportId]) and competition ([competitionId]) it shows. */
data class SurveyCheckParams(
    val screen: SurveyScreen,
    val sportId: String?,
    val competitionId: String?,
)
