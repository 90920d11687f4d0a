package aB

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/** The notice that no lineup is announced yet (shown above the squads). */
data class NoLineupsWarning(val message: CharSequence)

/**
 * One player row of a lineups table: name, shirt number, position, the substitution text
 * ([sequence], e.g. "63' for X"), and the row's place in the table (first, top, last, odd rows
 * are drawn striped). A tap opens [details] when there are any.
 */
data class PlayerRow(
    val playerName: CharSequence,
    val shirtNumber: String,
    val positionName: CharSequence?,
    val isFirst: Boolean,
    val sequence: CharSequence? = null,
    val details: PlayerDetailsArgsData? = null,
    val isTopRow: Boolean = false,
    val isLast: Boolean = false,
    val isOdd: Boolean = false,
)

/** The show all / show less button of the table [key]. */
data class ShowAllButton(val text: CharSequence, val key: String)

/** The column header of a table. */
data class TableHeader(val header: CharSequence)

/** A table's title row: the team (a tap opens it when [showDetails] and there are args). */
data class TeamHeaderRow(
    val teamName: CharSequence,
    val showDetails: Boolean,
    val teamDetailsArgsData: TeamDetailsArgsData?,
)
