package table

/**
 * Builds one team's row of a standings table ([StandingsRowInput]) from [TableItemArgs]: one text
 * cell per value, each sized to its text; a click on the row opens the team's details.
 */
class TableItemMapper {

    fun toUiModel(args: TableItemArgs): StandingsRowInput = StandingsRowInput(
        itemId = args.id,
        rank = args.position,
        isHighlighted = args.isModalItem,
        subLabel = args.eventOutcome,
        nameLabel = args.teamName,
        score = args.promotionDraws,
        textValueItems = TableCells.texts(args.data, args.selectedIndex).map(TableCells::textCell),
        formValueItems = emptyList(),
        isEnabled = !args.isParticipantRed,
        isSelected = args.isRanked,
        isClickable = args.teamDetailsArgsData != null,
        isVisible = true,
        payload = args.teamDetailsArgsData,
    )

    fun map(args: TableItemArgs): StandingsRowInput = toUiModel(args)
}
