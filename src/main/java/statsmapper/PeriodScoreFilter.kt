/*
 * A predicate over Score that keeps only the regular period scores. It keeps either periods one to
 * four or periods one to three. The private constructor leaves the two shared instances in the
 * companion as the only way to get a filter.
 */
package statsmapper

import com.ixvavan.Score
import com.ixvavan.ScoreType

class PeriodScoreFilter private constructor(private val periodsFilter: PeriodsFilter) :
    (Score) -> Boolean {

    /**
     * Any other score type, such as extra time, overtime or penalties, returns false in both
     * modes.
     */
    override fun invoke(score: Score) = when (periodsFilter) {
        PeriodsFilter.FOUR_PERIODS -> score.type == ScoreType.SCORETYPE_PERIOD1 ||
                score.type == ScoreType.SCORETYPE_PERIOD2 ||
                score.type == ScoreType.SCORETYPE_PERIOD3 ||
                score.type == ScoreType.SCORETYPE_PERIOD4
        PeriodsFilter.THREE_PERIODS -> score.type == ScoreType.SCORETYPE_PERIOD1 ||
                score.type == ScoreType.SCORETYPE_PERIOD2 ||
                score.type == ScoreType.SCORETYPE_PERIOD3
    }

    private enum class PeriodsFilter {
        FOUR_PERIODS,
        THREE_PERIODS
    }

    companion object {
        val FOUR_PERIODS = PeriodScoreFilter(PeriodsFilter.FOUR_PERIODS)
        val THREE_PERIODS = PeriodScoreFilter(PeriodsFilter.THREE_PERIODS)
    }
}
