package analysisui

/** The author row of an analysis: tapping it opens the profile of the user [userId]. */
data class AuthorUiState(
    val userId: String,
)
