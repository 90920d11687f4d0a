/*
 * Action carrying a clicked user's id, usable as both a leaderboard and a challenge-details
 * action.
 */
package app.user

data class UserClick(
    val userId: String
) : LeaderboardAction, ChallengeDetailsUiAction
