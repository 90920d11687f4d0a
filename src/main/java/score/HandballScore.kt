/*
 * Holds handball scores for the match, the current period, both halves, overtime and penalties;
 * only mainScore and currentPeriodScore surface through GcmUtils' overrides.
 */
package score

import event.model.GcmUtils

data class HandballScore(
    val mainScore: ScoreItem?,
    val currentPeriodScore: ScoreItem?,
    val firstHalfScore: ScoreItem?,
    val secondHalfScore: ScoreItem?,
    val overtimeScore: ScoreItem?,
    val penaltiesScore: ScoreItem?,
) : GcmUtils() {
    override val displayScore: ScoreItem? get() = mainScore

    override val currentScore: ScoreItem? get() = currentPeriodScore
}
