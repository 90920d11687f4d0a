/*
 * Orders season top players from the latest match start to the earliest.
 */
package app.soccer.teamdetails

import model.SeasonTopPlayers

// Descending order.
object MatchStartDateComparator: Comparator<SeasonTopPlayers> {
    override fun compare(a: SeasonTopPlayers, b: SeasonTopPlayers): Int {
        // Negating both values reverses natural order: starts 100 and 200 become -100 and -200, so
        // 200 sorts first.
        return compareValues(-a.matchStartDateSeconds, -b.matchStartDateSeconds)
    }
}
