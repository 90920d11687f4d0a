package statsmapper

import info.HeadToHeadInfoUiState
import table.StandingsRowInput

/**
 * A standings table whose column widths [TableColumnWidthMapper] aligns: its header row and its
 * rows. The tables' mappers name the two differently (the header as tableInfoUiState,
 * tableHeaderUiState or info; the rows as itemViewModels or items); each is one value, read
 * through [header] and [rows].
 */
class TableInput(
    tableInfoUiState: HeadToHeadInfoUiState? = null,
    itemViewModels: List<StandingsRowInput>? = null,
    tableHeaderUiState: HeadToHeadInfoUiState? = null,
    items: List<StandingsRowInput>? = null,
    info: HeadToHeadInfoUiState? = null,
) {
    /** The header row. */
    val header: HeadToHeadInfoUiState = tableInfoUiState ?: tableHeaderUiState ?: info ?: HeadToHeadInfoUiState()

    /** The rows, in their order. */
    val rows: List<StandingsRowInput> = itemViewModels ?: items ?: emptyList()
}
