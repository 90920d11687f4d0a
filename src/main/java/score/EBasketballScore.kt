/*
 * Holds e-basketball main and current-period scores, and each GcmUtils override reads one of them
 * directly.
 */
package score

import event.model.GcmUtils

data class EBasketballScore(
    val mainScore: ScoreItem?,
    val currentPeriodScore: ScoreItem?,
) : GcmUtils() {
    override val displayScore: ScoreItem? get() = mainScore

    override val currentScore: ScoreItem? get() = currentPeriodScore
}
