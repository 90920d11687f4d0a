package app.bonus.models

/**
 * One award condition of a bonus (for example "deposit 50" or "wager 200") and how far the player
 * got: [current] of [target], done when [isCompleted].
 */
data class BonusProgressState(
    val id: String?,
    val current: Double,
    val target: Double,
    val isCompleted: Boolean,
) {
    /** Percent done, 0 to 100; a condition without a target counts as done once completed. */
    val percent: Int
        get() = when {
            target > 0.0 -> ((current / target) * 100).toInt().coerceIn(0, 100)
            isCompleted -> 100
            else -> 0
        }
}
