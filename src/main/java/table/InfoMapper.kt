package table

import info.HeadToHeadInfoUiState

/**
 * Builds the header row of a standings table ([HeadToHeadInfoUiState]) from [TableInfoArgs]: the
 * rank and team labels and one text cell per column header, each sized to its label.
 */
class InfoMapper {

    fun toUiModel(input: TableInfoArgs): HeadToHeadInfoUiState = HeadToHeadInfoUiState(
        tableId = input.tableId,
        subtitle = input.teamsLabel,
        mainLabel = input.rankingLabel,
        tableInfoItems = TableCells.texts(input.headers, input.selectedGroupIndex).map(TableCells::textCell),
        isSortable = false,
        isCompact = input.isPointsOnly,
    )

    fun map(args: TableInfoArgs): HeadToHeadInfoUiState = toUiModel(args)
}
