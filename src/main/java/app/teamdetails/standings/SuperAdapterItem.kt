package app.teamdetails.standings

import com.norrivia.core.list.CommonAdapterItem
import standings.model.StandingsTableUiModel

/** A row of the soccer team standings list (RalreRelMapper): the common adapter item. */
typealias SuperAdapterItem = CommonAdapterItem

/** A table's rows in the standings list, as [StandingsTableMapper.toViewItems] makes them. */
fun StandingsTableMapper.toAdapterItems(table: StandingsTableUiModel): List<SuperAdapterItem> = toViewItems(table)

/** The id of a table of the standings list: its standings group's id. */
val StandingsTableUiModel.tableId: String get() = id
