/*
 * Display strings for a finished challenge, plus the current user's rank item, which may be null.
 */
package challenge2

import challenge.stats.CurrentUserRankItem

data class PastChallengeUiState(
    val name: String,
    val type: String,
    val endedOn: String,
    val currentUserStatsUiState: CurrentUserRankItem?,
)
