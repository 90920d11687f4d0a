package challengedetails

import league.Division2
import localization.LocalizationManager
import java.text.NumberFormat

/** The header of a standings table: its title and how many users it ranks. */
data class StandingsHeader(
    val title: String,
    val userCount: Int,
)

/** One row of a standings table. */
data class StandingsRow(
    val rank: Int,
    val userName: String,
    val userImageUrl: String?,
    val points: String,
    val isCurrentUser: Boolean,
)

/** A standings table. */
data class Standings(
    val header: StandingsHeader,
    val rows: List<StandingsRow>,
)

/** Builds the standings table of a division: its users ranked by points, most first. */
class StandingsMapper {

    fun mapHeader(standings: Division2, numberFormat: NumberFormat, localizer: LocalizationManager): StandingsHeader =
        StandingsHeader(localizer.localize("social.leaderboard.standings.title"), standings.users.size)

    /** Equal points share a rank; the points are written with [numberFormat]. */
    fun mapRows(standings: Division2, numberFormat: NumberFormat): List<StandingsRow> {
        val sorted = standings.users.sortedByDescending { it.points }
        return sorted.map { user ->
            val rank = sorted.indexOfFirst { it.points == user.points } + 1
            StandingsRow(rank, user.userName, user.userImageUrl, numberFormat.format(user.points), user.isCurrentUser)
        }
    }

    fun mapStandings(standings: Division2, numberFormat: NumberFormat, localizer: LocalizationManager): Standings =
        Standings(mapHeader(standings, numberFormat, localizer), mapRows(standings, numberFormat))
}
