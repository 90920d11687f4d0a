package viewdata

import ui.list.ListViewData

/**
 * A screen's content as its view takes it: a list of items (a mapper's adapter items) becomes
 * their [ListViewData]; anything else (a view data already, an empty state) is shown as it is.
 */
fun Any.toViewData(): Any = if (this is List<*>) ListViewData(this) else this
