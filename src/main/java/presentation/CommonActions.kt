package presentation

/** One-off actions that presenters of several screens send to their views. */
object CommonActions {
    /** No follow-up: the screen closes (the game details' close). */
    @JvmField
    val ActionNone: Any = common.ActionNone
}
