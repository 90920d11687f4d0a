package app.feature.dispatch

import tabs.TabItem

/** The tabs of a paged screen, in their order. */
data class MenuListState(val items: List<TabItem>)
