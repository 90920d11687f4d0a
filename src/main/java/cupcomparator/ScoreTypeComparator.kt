package cupcomparator

import com.ixvavan.Score
import com.ixvavan.ScoreType

/**
 * The order of a match's scores in which the first one is the score that decided it: penalties,
 * then overtime, then the current (full) score, then every other kind by its number.
 */
class ScoreTypeComparator : Comparator<Score> {

    override fun compare(first: Score, second: Score): Int =
        compareValues(rank(first.type), rank(second.type))

    private fun rank(type: ScoreType): Int = when (type) {
        ScoreType.SCORETYPE_PENALTIES -> -3
        ScoreType.SCORETYPE_OVERTIME -> -2
        ScoreType.SCORETYPE_CURRENT -> -1
        else -> type.value
    }
}
