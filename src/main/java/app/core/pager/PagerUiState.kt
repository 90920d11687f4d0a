package app.core.pager

/** A pager's tabs, the index of the one selected, and the empty screen shown instead (null: none). */
data class PagerUiState(
    val tabs: List<Any>,
    val selectedIndex: Int,
    val emptyScreen: Any?,
)
