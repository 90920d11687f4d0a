package survey.model

/** The screens a survey can be asked for, under their names at the survey service. */
enum class SurveyScreen(val screenName: String) {
    COMPETITION_OFFER("competition_offer"),
    MATCH_DETAILS_ODDS("match_details_odds"),
    SOCIAL_FEED("social_feed"),
    TEAM_DETAILS("team_details"),
    TEAM_STANDINGS("team_standings"),
}
