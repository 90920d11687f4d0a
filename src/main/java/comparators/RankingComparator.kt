package comparators

import rankings.TennisRankingItem

/** Orders ranking rows by rank, best (lowest) first; a row without a numeric rank goes last. [kind] tags the call site. */
class RankingComparator(private val kind: Int) : Comparator<TennisRankingItem> {

    override fun compare(first: TennisRankingItem, second: TennisRankingItem): Int =
        (first.rank.toIntOrNull() ?: Int.MAX_VALUE).compareTo(second.rank.toIntOrNull() ?: Int.MAX_VALUE)
}
