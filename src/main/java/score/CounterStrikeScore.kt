/*
 * Pairs a CounterStrike main score with a current-period score and exposes them as GcmUtils'
 * displayScore and currentScore.
 */
package score

import event.model.GcmUtils

data class CounterStrikeScore(
    val mainScore: ScoreItem?,
    val currentPeriodScore: ScoreItem?,
) : GcmUtils() {
    override val displayScore: ScoreItem? get() = mainScore

    override val currentScore: ScoreItem? get() = currentPeriodScore
}
