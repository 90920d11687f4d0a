@file:JvmName("AdapterListItems")

package utils

import com.norrivia.sport.core.adapters.AdapterItemType

/** One item of a list's adapter: its row kind ([type]), what the row shows ([data]) and its stable [id]. */
data class AdapterListItem(
    val type: AdapterItemType,
    val data: Any? = null,
    val id: String? = null,
)

/** An item of this row kind without data (a space, a divider), with its stable [id]. */
fun AdapterItemType.toItem(id: String): AdapterListItem = AdapterListItem(this, null, id)

/** An item of this row kind that shows [data]; [withId] gives it its id. */
fun AdapterItemType.withData(data: Any?): AdapterListItem = AdapterListItem(this, data, null)

/** This item with the stable [id]. */
fun AdapterListItem.withId(id: String): AdapterListItem = copy(id = id)
