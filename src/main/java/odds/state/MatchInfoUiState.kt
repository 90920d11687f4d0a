package odds.state

/**
 * The match info header of an odds list: it shows the match tracker (radar) of the event whose
 * non-blank radar id it holds.
 */
data class MatchInfoUiState(
    val matchRadarId: String,
)
