/*
 * Carries main, current-period and per-set scores in a non-null list; only the first two feed
 * displayScore and currentScore.
 */
package score

import event.model.GcmUtils

data class GeneralSetsScore(
    val mainScore: ScoreItem?,
    val currentPeriodScore: ScoreItem?,
    val setsScore: List<ScoreItem>,
) : GcmUtils() {
    override val displayScore: ScoreItem? get() = mainScore

    override val currentScore: ScoreItem? get() = currentPeriodScore
}
