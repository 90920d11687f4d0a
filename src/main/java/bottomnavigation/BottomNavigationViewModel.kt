package bottomnavigation

/**
 * The main screen's bottom navigation: its tabs (MainBottomNavigationItem) in order, and the index
 * of the selected one.
 */
data class BottomNavigationViewModel(
    val items: List<*>,
    val selectedIndex: Int = 0,
)
