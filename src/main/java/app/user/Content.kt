/*
 * Leaderboard screen state holding the ranking widget state, untyped leaderboard entries and a
 * toolbar title.
 */
package app.user

import leaderboard.LeaderboardUiState

data class Content(
    val rankingWidgetUiState: LeaderboardUiState,
    val leaderboardUiStates: List<Any>,
    override val toolbarTitle: String,
) : LeaderboardScreenState
