/*
 * Pairs a table header with its rows as input for TableColumnWidthMapper.
 */
package statsmapper

import info.HeadToHeadInfoUiState
import table.StandingsRowInput

data class TableColumnWidthMapperInputData(
    val tableInfoUiState: HeadToHeadInfoUiState,
    val tableItemUiStates: List<StandingsRowInput>,
)
