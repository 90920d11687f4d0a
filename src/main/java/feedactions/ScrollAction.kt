package feedactions

import ui.ActionData

/**
 * The video row was scrolled: the first visible item and how many items the row holds.
 */
data class ScrollAction(val firstVisibleItemIndex: Int, val visibleItemsCount: Int) : ActionData
