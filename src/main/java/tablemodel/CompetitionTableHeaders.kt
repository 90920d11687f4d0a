package tablemodel

/**
 * The column headers of one table of a competition's table page (app.competition.table.CompetitionTableFragment):
 * the table's [id], the labels of the columns shown now ([labels]: the page [page] of the table's
 * [pageCount] pages of columns, which the headers' left and right arrows switch between) and the
 * labels of the rank and team columns ([positionLabel], [teamLabel]).
 */
data class CompetitionTableHeaders(
    val id: String,
    val labels: List<String>,
    val page: Int,
    val pageCount: Int,
    val positionLabel: String,
    val teamLabel: String,
) {
    /** Whether there is a page of columns to the left of this one. */
    val canSwitchLeft: Boolean
        get() = page > 0

    /** Whether there is a page of columns to the right of this one. */
    val canSwitchRight: Boolean
        get() = page < pageCount - 1
}
