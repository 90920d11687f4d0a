package app.user

/**
 * An action the user takes on the leaderboard screen, such as tapping a user.
 */
interface LeaderboardAction
