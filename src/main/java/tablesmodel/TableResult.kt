package tablesmodel

import tablesmapper.TableMapper

/**
 * A competition's tables page: its rows ([state]), whether any table is live ([hasLiveTable]),
 * whether the tables show in full ([isExpanded]) and the selected table's header ([selected], null
 * when none is selected).
 */
data class TableResult(
    val state: TableMapper.TableState,
    val hasLiveTable: Boolean,
    val isExpanded: Boolean,
    val selected: TableHeaders?,
)
