/*
 * Holds tennis main and current-period scores plus a sets list that may be null, unlike
 * GeneralSetsScore's list.
 */
package score

import event.model.GcmUtils

data class TennisScore(
    val mainScore: ScoreItem?,
    val currentPeriodScore: ScoreItem?,
    val setsScore: List<ScoreItem>?,
) : GcmUtils() {
    override val displayScore: ScoreItem? get() = mainScore

    override val currentScore: ScoreItem? get() = currentPeriodScore
}
