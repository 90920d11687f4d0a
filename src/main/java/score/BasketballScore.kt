/*
 * Holds basketball scores, with quarters kept in a list, and maps mainScore and currentPeriodScore
 * onto GcmUtils' displayScore and currentScore.
 */
package score

import event.model.GcmUtils

data class BasketballScore(
    val mainScore: ScoreItem?,
    val currentPeriodScore: ScoreItem?,
    val quartersScores: List<ScoreItem>,
    val overtimeScore: ScoreItem?,
) : GcmUtils() {
    override val displayScore: ScoreItem? get() = mainScore

    override val currentScore: ScoreItem? get() = currentPeriodScore
}
