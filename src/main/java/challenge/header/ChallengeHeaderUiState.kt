package challenge.header

/**
 * The header above a challenge section (active, next or past challenge): its title.
 */
data class ChallengeHeaderUiState(
    val title: String,
)
