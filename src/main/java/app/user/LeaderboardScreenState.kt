package app.user

/** A state of a leaderboard screen that has loaded: the title its toolbar shows. */
interface LeaderboardScreenState {
    val toolbarTitle: String
}
