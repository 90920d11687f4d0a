package app.stats.state

import com.norrivia.core.list.CommonAdapterItem

/**
 * The headers row of one table ([tableId]) of a competition's tables page: the column headers of
 * the page of columns shown now ([headers], com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableHeaderItem
 * rows), the number of pages ([pageCount]) and the one shown ([page]), whether the page indicator
 * shows ([showPosition], with more than one page), whether team names are abbreviated
 * ([displayTeamAbbr]: the table has no filter row) and the rank and team columns' labels.
 */
data class CompetitionTableHeaders(
    val tableId: String,
    val headers: List<CommonAdapterItem>,
    val pageCount: Int,
    val page: Int,
    val showPosition: Boolean,
    val displayTeamAbbr: Boolean,
    val positionLabel: CharSequence,
    val teamLabel: CharSequence,
) {
    /** The table's key, under which the page keeps the table's page of columns. */
    val headersKey: String
        get() = tableId

    /** The table's id ([tableId]), as the page's sticky header reads it. */
    val id: String
        get() = tableId

    /**
     * Whether the headers open their table's card: a table without a filter row (the mapper's
     * [displayTeamAbbr]) has its headers right under its title.
     */
    val isExpanded: Boolean
        get() = displayTeamAbbr

    /** Whether the arrows switch between pages of columns (more than one page). */
    val canSwitch: Boolean
        get() = pageCount > 1
}
