package app.soccer.teamdetails

import com.peldeto.proto.soccer.MatchShort

/**
 * Orders a team's form matches latest first, so that the season of the most recent match is met
 * first (and kept by distinctBy). A match without a date counts as the oldest.
 */
class FormMatchComparator : Comparator<MatchShort> {
    override fun compare(a: MatchShort, b: MatchShort): Int =
        compareValues(b.matchDate?.epochSecond ?: 0L, a.matchDate?.epochSecond ?: 0L)
}
