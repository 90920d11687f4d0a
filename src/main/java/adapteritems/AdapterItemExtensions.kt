package adapteritems

import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

/** A list row of this kind under [id], binding [data] (none for the common spaces and dividers). */
fun AdapterItemType.toAdapterItem(id: String, data: Any? = null): CommonAdapterItem = CommonAdapterItem(this, id, data)

/**
 * A list row of this kind binding [data], whose id is still to be given (listitems.addWithId gives
 * it its prefix and index).
 */
fun AdapterItemType.toAdapterItemWrapper(data: Any?): CommonAdapterItem = CommonAdapterItem(this, "", data)

/** A list row of this kind with no data (a space or a divider), under [id]. */
fun AdapterItemType.toSimpleAdapterItem(id: String): CommonAdapterItem = CommonAdapterItem(this, id, null)

/** A list row of this kind under [id], binding [contentPayload]. */
fun AdapterItemType.toAdapterItem(contentPayload: Any?, id: String): CommonAdapterItem = CommonAdapterItem(this, id, contentPayload)
