package challengedetailsui

import challengedetails.StandingsHeader
import challengedetails.StandingsRow

/**
 * The challenge details screen: the standings header, the title and the standings rows (all empty
 * before the challenge has loaded).
 */
data class ChallengeDetailsUiState(
    val header: StandingsHeader = StandingsHeader("", 0),
    val title: String = "",
    val rows: List<StandingsRow> = emptyList(),
)
