package table

/**
 * One cell of a standings table's header or row: its text and the narrowest width (px) it needs
 * ([minWidth], also its [measuredWidth]). statsmapper.TableColumnWidthMapper sets [width], the
 * width of its column (the widest cell of the column), so that the columns line up.
 */
sealed class HeadToHeadValueUiState {
    abstract val text: CharSequence
    abstract val minWidth: Int

    /** The width the cell's text takes. */
    val measuredWidth: Int get() = minWidth

    /** The width of the cell's column; its own width until the column widths are set. */
    var width: Int = 0
}

/** A cell that shows a value (points, goals, a header label). */
data class TextValueUiState(
    override val text: CharSequence,
    override val minWidth: Int,
) : HeadToHeadValueUiState() {
    init {
        width = minWidth
    }
}

/** A cell that shows a team's form (its last results, such as "WDLWW"). */
data class FormValueUiState(
    override val text: CharSequence,
    override val minWidth: Int,
) : HeadToHeadValueUiState() {
    init {
        width = minWidth
    }
}
