/*
 * Event reporting a table id and the arrow-selected header index.
 */
package valreto

internal data class TableHeaderArrowClick(
    val tableId: String,
    val newIndex: Int,
) : ChatFragment()
