/*
 * Holds ice hockey scores with periods in a non-null list; mainScore and currentPeriodScore back
 * displayScore and currentScore, and nulls pass through.
 */
package score

import event.model.GcmUtils

data class IceHockeyScore(
    val mainScore: ScoreItem?,
    val currentPeriodScore: ScoreItem?,
    val periodScores: List<ScoreItem>,
    val overtimeScore: ScoreItem?,
    val penaltiesScore: ScoreItem?,
) : GcmUtils() {
    override val displayScore: ScoreItem? get() = mainScore

    override val currentScore: ScoreItem? get() = currentPeriodScore
}
