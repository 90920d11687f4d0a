package app.standings.table

import app.stats.state.CompetitionTableHeaders

/**
 * The table whose headers row is at or above the top of a competition's table page's list: the
 * list's sticky header shows its [headers].
 */
data class CompetitionTableHeaderItem(
    private val tableId: String,
    val headers: CompetitionTableHeaders,
) {
    /** The id of the table. */
    fun getTableId(): String = tableId
}
