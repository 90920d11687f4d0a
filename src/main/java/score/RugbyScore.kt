/*
 * Keeps rugby scores for the match, the current period, both halves, extra time, overtime and
 * penalties; displayScore and currentScore simply return mainScore and currentPeriodScore.
 */
package score

import event.model.GcmUtils

data class RugbyScore(
    val mainScore: ScoreItem?,
    val currentPeriodScore: ScoreItem?,
    val firstHalfScore: ScoreItem?,
    val secondHalfScore: ScoreItem?,
    val extraTimeScore: ScoreItem?,
    val overtimeScore: ScoreItem?,
    val penaltiesScore: ScoreItem?,
) : GcmUtils() {
    override val displayScore: ScoreItem? get() = mainScore

    override val currentScore: ScoreItem? get() = currentPeriodScore
}
