package tablemodel

import filter.FormFilter

/**
 * A competition's tables page: the pull filter of the tables' subtypes ([tableFilterOptions], null
 * when no table has a subtype) and the tables shown ([tables]).
 */
data class TablesUiState(
    val tableFilterOptions: FormFilter?,
    val tables: List<TableSection2>,
)
