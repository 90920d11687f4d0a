/*
 * No-argument function object that does nothing, usable as a default callback.
 */
package social.leaderboard

internal object UnitFunction : () -> Unit {
    override fun invoke() {
    }
}
