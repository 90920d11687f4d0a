/*
 * Carries one change to a table column's width: the table id, a width in pixels, the selected
 * header index and the column index.
 */
package app.competition.details

data class ColumnWidthChangeData(
    val tableId: String,
    val widthPx: Int,
    val selectedHeaderIndex: Int,
    val columnIndex: Int,
) {
    // Hashing and printing put the width first, ahead of the table id.
    override fun hashCode(): Int {
        // Uses the same four fields the generated equals compares, so equal values still get equal
        // hashes.
        var result = widthPx.hashCode()
        result = 31 * result + tableId.hashCode()
        result = 31 * result + selectedHeaderIndex.hashCode()
        return 31 * result + columnIndex.hashCode()
    }

    override fun toString(): String =
        "SoccerDravaNiaTableColumnWidthChangeData(widthPx=$widthPx, tableId=$tableId, " +
            "selectedHeaderIndex=$selectedHeaderIndex, columnIndex=$columnIndex)"
}
