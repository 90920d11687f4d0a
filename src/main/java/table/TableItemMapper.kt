package table

/**
 * Builds one team's row of a standings table ([StandingsRowInput]) from [TableItemArgs]: one text
 * cell per value, each sized to its text; a click on the row opens the team's details.
 */
class TableItemMapper {

    fun toUiModel(input: TableItemArgs): StandingsRowInput = StandingsRowInput(
        itemId = input.id,
        rank = input.position,
        isHighlighted = input.isModalItem,
        subLabel = input.eventOutcome,
        nameLabel = input.teamName,
        score = input.promotionDraws,
        textValueItems = TableCells.texts(input.data, input.selectedIndex).map(TableCells::textCell),
        formValueItems = emptyList(),
        isEnabled = !input.isParticipantRed,
        isSelected = input.isRanked,
        isClickable = input.teamDetailsArgsData != null,
        isVisible = true,
        payload = input.teamDetailsArgsData,
    )

    fun map(args: TableItemArgs): StandingsRowInput = toUiModel(args)
}
