package ui

/** Hears a tap on a row of a list: the row's item. */
fun interface RowClickHandler {
    fun onRowClick(item: Any?)
}
