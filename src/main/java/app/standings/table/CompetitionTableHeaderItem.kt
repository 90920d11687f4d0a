package app.standings.table

import tablemodel.CompetitionTableHeaders

/**
 * The title row of one table on a competition's table page, with the table's column [headers]: the
 * list's sticky header shows the headers of the title row above the list's first visible row.
 */
data class CompetitionTableHeaderItem(
    private val tableId: String,
    val title: String,
    val isLive: Boolean,
    val headers: CompetitionTableHeaders,
) {
    /** The id of the table. */
    fun getTableId(): String = tableId
}
