package app.rx.mappers

import app.offer.odds.MatchEvent

/**
 * Orders the offer events of the search lists by start time: [kind] 18 soonest first (the upcoming
 * and live lists), 19 latest first (the resulted list). Events with no start time go last; equal
 * times keep the offer's order of ids.
 */
class MatchComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = (a as MatchEvent).startTime
        val second = (b as MatchEvent).startTime
        if (first == null || second == null) {
            return when {
                first == null && second == null -> a.id.compareTo(b.id)
                first == null -> 1
                else -> -1
            }
        }
        val byTime = if (kind == 19) second.compareTo(first) else first.compareTo(second)
        return if (byTime != 0) byTime else a.id.compareTo(b.id)
    }
}
