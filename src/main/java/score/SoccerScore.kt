/*
 * Stores soccer main, current-period, halftime, full-time, overtime and penalties scores; both
 * GcmUtils overrides read mainScore or currentPeriodScore on every access.
 */
package score

import event.model.GcmUtils

data class SoccerScore(
    val mainScore: ScoreItem?,
    val currentPeriodScore: ScoreItem?,
    val halftimeScore: ScoreItem?,
    val fullTimeScore: ScoreItem?,
    val overtimeScore: ScoreItem?,
    val penaltiesScore: ScoreItem?,
) : GcmUtils() {
    override val displayScore: ScoreItem? get() = mainScore

    override val currentScore: ScoreItem? get() = currentPeriodScore
}
