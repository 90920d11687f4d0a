package app.adapter

import adapter.toSpaceItem
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

/** A space of the height that [type] stands for (CommonAdapterItemType.SPACE_*), with the stable id [id]. */
fun space(type: AdapterItemType, id: String): CommonAdapterItem = type.toSpaceItem(id)
