package appbar

/** A screen's top bar as its state holds it (challenges.ChallengesHistoryUiState): its title. */
data class AppBarUiState(
    val title: String,
)
