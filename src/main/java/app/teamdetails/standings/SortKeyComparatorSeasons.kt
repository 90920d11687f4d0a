package app.teamdetails.standings

import com.peldeto.proto.common.Season
import java.util.Comparator

/**
 * The part of the first commit's SortKeyComparator (left out: its other kinds compare tickets,
 * bonuses, promotions and reflection types whose classes no file declares) that RalreRelMapper uses:
 * kind 0, seasons by their start date, a season without one first. Bringing SortKeyComparator.kt
 * in replaces this file.
 */
class SortKeyComparator(val sortKind: Int) : Comparator<Any> {
    override fun compare(
        a: Any,
        b: Any,
    ): Int {
        check(sortKind == 0) { "Only kind 0 (seasons) of SortKeyComparator is in the build, not $sortKind." }
        val first = (a as Season).startDate
        val second = (b as Season).startDate
        return when {
            first == null && second == null -> 0
            first == null -> -1
            second == null -> 1
            else -> first.compareTo(second)
        }
    }
}
