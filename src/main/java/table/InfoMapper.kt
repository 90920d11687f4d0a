package table

import info.HeadToHeadInfoUiState

/**
 * Builds the header row of a standings table ([HeadToHeadInfoUiState]) from [TableInfoArgs]: the
 * rank and team labels and one text cell per column header, each sized to its label.
 */
class InfoMapper {

    fun toUiModel(args: TableInfoArgs): HeadToHeadInfoUiState = HeadToHeadInfoUiState(
        tableId = args.tableId,
        subtitle = args.teamsLabel,
        mainLabel = args.rankingLabel,
        tableInfoItems = TableCells.texts(args.headers, args.selectedGroupIndex).map(TableCells::textCell),
        isSortable = false,
        isCompact = args.isPointsOnly,
    )

    fun map(args: TableInfoArgs): HeadToHeadInfoUiState = toUiModel(args)
}
