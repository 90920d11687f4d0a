/*
 * Provides a Function0 whose invoke does nothing, with two shared instances tagged by index 0 and
 * 1.
 */
package app.scoreboard.listeners

class ScoreboardTvNoOpAction(
    val index: Int
) : Function0<Unit> {

    override fun invoke() {
        // Do nothing
    }

    companion object {
        val NO_OP_FIRST = ScoreboardTvNoOpAction(0)
        val NO_OP_SECOND = ScoreboardTvNoOpAction(1)
    }
}
