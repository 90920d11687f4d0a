package leaderboard

import app.social.challenge2.ChallengeCompetitorUiState
import challenge.stats.CurrentUserRankItem

/**
 * A division's standings as the ranking widget shows them: the podium ([topRanking], the first
 * three users at most) and the signed-in user's own row when they rank below it
 * ([currentUserRankItem]; null otherwise).
 */
data class LeaderboardUiState(
    val topRanking: List<ChallengeCompetitorUiState>,
    val currentUserRankItem: CurrentUserRankItem?,
)
