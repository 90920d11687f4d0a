package playerstatsui

/** A player stats adapter as its callbacks see it: its presenter. */
interface PlayerStatsAdapter {
    val presenter: Any
}
