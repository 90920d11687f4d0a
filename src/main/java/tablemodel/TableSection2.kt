package tablemodel

import app.stats.state.LegendItem
import app.ui.callbacks.CompetitorRow
import tableuimodel.CompetitionTableHeaders
import tableuimodel.FilterSection
import tableuimodel.TableTitleItem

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
