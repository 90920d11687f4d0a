package app.tableui

import tables.TableHeaderItem

/**
 * The column header row of one standings table: the item column label, the stat column labels of
 * the selected page ([labelsGroupIndex]), the page arrows, and the position label.
 */
data class TableInfoViewModel(
    val tableId: String?,
    val itemLabel: String?,
    val labels: List<TableHeaderItem>?,
    val labelsGroupIndex: Int,
    val isLive: Boolean,
    val showLeftArrow: Boolean,
    val showRightArrow: Boolean,
    val positionLabel: String?,
) {
    /** The position label shows only when there is one. */
    val showPositionLabel: Boolean
        get() = !positionLabel.isNullOrEmpty()

    /** Live tables have a position change column, set off by a divider. */
    val showChangeDivider: Boolean
        get() = isLive
}
