package matches

import com.ixvavan.MatchShort

/**
 * A list row that shows one stats match: [match] gives it. app.competition3.SortOrderComparator
 * (type 28) orders such rows by the match's date.
 */
interface MatchItem {
    fun match(): MatchShort
}
