package statsmapper

import info.HeadToHeadInfoUiState
import table.StandingsRowInput

/**
 * Result of TableColumnWidthMapper: the copied header and rows with widths assigned.
 */
data class TableColumnWidthUiStateWrapper(
    val tableHeader: HeadToHeadInfoUiState,
    val tableItems: List<StandingsRowInput>
)
