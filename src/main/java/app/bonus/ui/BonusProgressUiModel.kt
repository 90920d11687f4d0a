package app.bonus.ui

/**
 * The progress row of a bonus or promotion: the amount labels at the start (needed) and end
 * (wagered) of the bar, the progress in percent (null hides the bar), the restrictions line, and
 * the "plus more" hint with its text, shown only while the details are collapsed. [tableId] names
 * the bonus's details table.
 */
data class BonusProgressUiModel(
    val progressAmountStart: CharSequence?,
    val progressAmountEnd: CharSequence?,
    val progress: Number?,
    val restrictions: CharSequence?,
    val showPlusMore: Boolean?,
    val plusMoreText: CharSequence?,
    val tableId: String,
)
