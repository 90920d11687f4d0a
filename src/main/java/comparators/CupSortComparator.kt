package comparators

import com.ixvavan.MatchShort

/**
 * The order of a cup's tennis matches (case [caseId] 23, a tennis match list): by start time,
 * matches without a date last, then by match id so equal times keep a fixed order.
 */
class CupSortComparator(private val caseId: Int) : Comparator<MatchShort> {

    override fun compare(first: MatchShort, second: MatchShort): Int {
        require(caseId == 23) { "CupSortComparator has no case $caseId for matches" }
        val byDate = compareValues(first.matchDate ?: java.time.Instant.MAX, second.matchDate ?: java.time.Instant.MAX)
        return if (byDate != 0) byDate else first.id.compareTo(second.id)
    }
}
