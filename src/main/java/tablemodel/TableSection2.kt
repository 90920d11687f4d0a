package tablemodel

import app.stats.state.LegendItem
import app.stats.state.CompetitionTableHeaders
import app.stats.state.CompetitorRow
import app.stats.state.FilterSection

/**
 * One table of a competition's tables page: its title row, its filter row (null: none), its column
 * headers, its competitors' rows and its promotions' legend. The components' order is the order
 * the page's list shows them in.
 */
data class TableSection2(
    val tableId: String,
    val title: TableTitleItem,
    val filterSection: FilterSection?,
    val headers: CompetitionTableHeaders,
    val rows: List<CompetitorRow>,
    val legend: List<LegendItem>,
)
