package tableuimodel

import com.norrivia.core.list.CommonAdapterItem

/**
 * The headers row of one table ([tableId]) of a competition's tables page: the column headers of
 * the page of columns shown now ([headers], com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableHeaderItem
 * rows), the number of pages ([pageCount]) and the one shown ([page]), whether the page indicator
 * shows ([showPosition], with more than one page), whether team names are abbreviated
 * ([displayTeamAbbr]) and the rank and team columns' labels.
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
)
