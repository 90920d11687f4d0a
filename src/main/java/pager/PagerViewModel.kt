package pager

/** A pager screen: its [pages] in order and how its tabs show ([config]). */
data class PagerViewModel<T>(
    val pages: List<T>,
    val config: TabsConfig = TabsConfig(),
) {
    /** Whether the tabs scroll ([isScrollable]) and the page the pager opens on ([selectedIndex]). */
    data class TabsConfig(
        val isScrollable: Boolean = false,
        val selectedIndex: Int = 0,
    )
}
