package common

/** A tab row: its tabs in order (an entry is null where that tab is hidden) and the selected index. */
data class TabsState<T>(
    val tabs: List<T?>,
    val selectedIndex: Int,
)
