package adapter

import com.norrivia.sport.core.adapters.AdapterItemType
import com.norrivia.core.list.CommonAdapterItem

/** A row of [type] showing [data] under the id [id]. */
fun adapterItem(type: AdapterItemType, data: Any?, id: String): CommonAdapterItem = CommonAdapterItem(type, id, data)

/** A row of [type] showing [data], with no id of its own yet (see [withId]). */
fun listItem(type: AdapterItemType, data: Any?): CommonAdapterItem = CommonAdapterItem(type, "", data)

/** A space row of [type] under the id [id]. */
fun spaceItem(type: AdapterItemType, id: String): CommonAdapterItem = CommonAdapterItem(type, id, null)

/** [item] under the id [id]. */
fun withId(item: CommonAdapterItem, id: String): CommonAdapterItem = item.copy(id = id)

/** The number that [text] holds, 0 where it holds none. */
fun toIntValue(text: String): Int = text.trim().toIntOrNull() ?: 0
