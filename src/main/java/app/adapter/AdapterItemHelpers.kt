package app.adapter

import adapter.toAdapterItem
import adapter.toSpacingItem
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

/** A row of this kind that shows [data] (its id set with [withId]). */
fun AdapterItemType.create(data: Any?): CommonAdapterItem = toAdapterItem(data)

/** The row with the stable id [id]. */
fun CommonAdapterItem.withId(id: String): CommonAdapterItem = copy(id = id)

/** A space of the height that [type] stands for (CommonAdapterItemType.SPACE_*), with the stable id [id]. */
fun space(type: AdapterItemType, id: String): CommonAdapterItem = type.toSpacingItem(id)
