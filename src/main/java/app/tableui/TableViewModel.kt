/*
 * Holds one table's screen state; only the info model and items are non-null.
 */
package app.tableui

data class TableViewModel(
    val tableId: String?,
    val headerViewModel: TableHeaderViewModel?,
    val tableInfoViewModel: TableInfoViewModel,
    val items: List<Any>,
    val footer: TableFooterViewModel?,
    val promotionsList: List<Any>?,
)
