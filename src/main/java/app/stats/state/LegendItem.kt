package app.stats.state

/**
 * One legend row under a competition table: the promotion's colour bar and name. The first and
 * last rows of the legend get their own top and bottom padding (in pixels).
 */
data class LegendItem(
    val tableId: String,
    val color: Int?,
    val text: String,
    val isFirst: Boolean,
    val isLast: Boolean,
    val paddingTop: Int,
    val paddingBottom: Int,
) {
    /** The promotion's name ([text]), as the table mapper names it. */
    val name: String
        get() = text
}
