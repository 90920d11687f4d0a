package tablesmapper

import adapter.TableItem
import tablesinput.CompetitionTableInput
import tablesmodel.TableHeaders

/**
 * Builds a competition's tables page: one header row ([TableHeaders], keyed by the league table id) a table, each table's
 * groups under it, and the rows of the groups only while the page is expanded.
 */
open class TableMapper {

    /** The rows of a tables page ([items], [TableItem]s). */
    data class TableState(val items: List<TableItem>)

    open fun toState(input: CompetitionTableInput): TableState {
        val items = ArrayList<TableItem>()
        for (table in input.tables) {
            for (info in table.tables) {
                items.add(TableItem(TableHeaders(info.leagueTableId.toString(), info.name)))
                if (input.state.isExpanded) {
                    items.add(TableItem(info))
                }
            }
        }
        return TableState(items)
    }
}
