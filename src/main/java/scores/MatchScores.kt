package scores

/** One score: the home side's and the away side's. */
data class ScoreValue(val home: Int, val away: Int)

/**
 * The scores a match header shows: the current score, the previous period's (where the sport has
 * one), the first period's, after normal time, the final one and the penalty shoot-out's; each
 * null when the match has no such score.
 */
data class MatchScores(
    val current: ScoreValue?,
    val previousPeriod: ScoreValue?,
    val firstPeriod: ScoreValue?,
    val normalTime: ScoreValue?,
    val final: ScoreValue?,
    val penalties: ScoreValue?,
)
