package tournaments

import org.joda.time.DateTime

/**
 * A list row that shows one tournament, with the day it starts ([startDate], null when unknown).
 * app.competition3.SortOrderComparator (type 24) orders such rows latest first.
 */
interface TournamentItem {
    val startDate: DateTime?
}
