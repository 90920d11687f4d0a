package statsmapper

import info.HeadToHeadInfoUiState
import table.StandingsRowInput

/**
 * Result of TableColumnWidthMapper: the copied header and rows with widths assigned.
 */
data class TableColumnWidthUiStateWrapper(
    val tableHeader: HeadToHeadInfoUiState,
    val tableItems: List<StandingsRowInput>
) {
    /** The header row (as [tableHeader]; the soccer team standings read it so). */
    val tableInfo: HeadToHeadInfoUiState get() = tableHeader

    /** The header row (as [tableHeader]). */
    val info: HeadToHeadInfoUiState get() = tableHeader

    /** The rows (as [tableItems]). */
    val items: List<StandingsRowInput> get() = tableItems
}
