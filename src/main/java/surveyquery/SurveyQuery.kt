package surveyquery

/** A survey check for a screen ([screen]: its name at the survey service). */
data class SurveyQuery(val screen: String = GAMES_LIST) {
    companion object {
        const val GAMES_LIST = "casino_games_list"
    }
}
