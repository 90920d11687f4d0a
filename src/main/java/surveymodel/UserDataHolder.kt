package surveymodel

/** The screen a survey check is made for: [screen] is its name at the survey service. */
data class UserDataHolder(val screen: String = HOME_SCREEN) {
    companion object {
        const val HOME_SCREEN = "sport_home"
    }
}
