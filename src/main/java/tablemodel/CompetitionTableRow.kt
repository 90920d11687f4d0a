package tablemodel

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/**
 * One competitor's row of a table on a competition's table page: the table it is in ([tableId]),
 * its [rank], its [name], the values of the columns shown now ([values], in the order of the
 * headers' labels), whether it is a highlighted team ([isHighlighted]) and the team details it
 * opens ([teamDetailsArgsData]).
 */
data class CompetitionTableRow(
    val tableId: String,
    val teamId: Int,
    val rank: String,
    val name: String,
    val values: List<String>,
    val isHighlighted: Boolean,
    val teamDetailsArgsData: TeamDetailsArgsData?,
)
