/*
 * Stores darts main and current-period scores, and returns them unchanged as displayScore and
 * currentScore, null included.
 */
package score

import event.model.GcmUtils

data class DartsScore(
    val mainScore: ScoreItem?,
    val currentPeriodScore: ScoreItem?,
) : GcmUtils() {
    override val displayScore: ScoreItem? get() = mainScore

    override val currentScore: ScoreItem? get() = currentPeriodScore
}
