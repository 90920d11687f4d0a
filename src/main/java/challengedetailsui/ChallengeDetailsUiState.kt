package challengedetailsui

import challengedetails.StandingsHeader
import challengedetails.StandingsRow

/** The challenge details screen: the standings header, the title and the standings rows. */
data class ChallengeDetailsUiState(
    val header: StandingsHeader,
    val title: String,
    val rows: List<StandingsRow>,
)
