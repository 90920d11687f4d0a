package table

/**
 * One team's row of a standings table as table.TableItemMapper builds it: the team ([itemId],
 * [nameLabel]), its [rank], its promotion marker ([subLabel]) and live rank ([score]), its values
 * ([textValueItems]) and form ([formValueItems]); the row is [isHighlighted] for a team of the
 * match, [isSelected] for a shaded (alternate) row, [isEnabled] while a divider follows it (false
 * for the last row); a click ([isClickable]) opens [payload] (the team's details args).
 */
data class StandingsRowInput(
    val itemId: String,
    val rank: String,
    val isHighlighted: Boolean,
    val subLabel: Any?,
    val nameLabel: CharSequence,
    val score: Any?,
    val textValueItems: List<TextValueUiState>,
    val formValueItems: List<FormValueUiState>,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val isClickable: Boolean,
    val isVisible: Boolean,
    val payload: Any?,
) {
    /** The row's id in its list: the team's. */
    val id: String get() = itemId
}
