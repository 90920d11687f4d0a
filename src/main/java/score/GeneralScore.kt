/*
 * Carries a general main score and a current-period score, and exposes them through GcmUtils'
 * displayScore and currentScore.
 */
package score

import event.model.GcmUtils

data class GeneralScore(
    val mainScore: ScoreItem?,
    val currentPeriodScore: ScoreItem?,
) : GcmUtils() {
    override val displayScore: ScoreItem? get() = mainScore

    override val currentScore: ScoreItem? get() = currentPeriodScore
}
