/*
 * Details state for a past challenge that has content: an ended label, a ranking widget state and
 * leaderboard rows (StandingsRow, imported under another name).
 */
package challenges

import challengedetails.StandingsRow as UserOnChallengeUiState
import leaderboard.LeaderboardUiState

data class PastChallengeDetailsContent(
    val endedLabel: String,
    val rankingWidgetUiState: LeaderboardUiState,
    val leaderboardUiStates: List<UserOnChallengeUiState>,
) : PastChallengeDetailsState()
