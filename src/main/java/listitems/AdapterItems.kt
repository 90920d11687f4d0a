package listitems

import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

/** A row of a list, as the soccer head-to-head's mappers build it. */
typealias AdapterItem = CommonAdapterItem

/** A row of this kind under [itemId], binding [data] (none for a space). */
fun AdapterItemType.createItem(data: Any? = null, itemId: String): CommonAdapterItem =
    CommonAdapterItem(this, itemId, data)
