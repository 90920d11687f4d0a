package adapteritems

import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

/** A list row of this kind under [id], binding [data] (none for the common spaces and dividers). */
fun AdapterItemType.toAdapterItem(id: String, data: Any? = null): CommonAdapterItem = CommonAdapterItem(this, id, data)

/** A list row of this kind binding [contentPayload], under the id [id] (a text or an enum constant: its name). */
fun AdapterItemType.toAdapterItem(contentPayload: Any?, id: Any): CommonAdapterItem = CommonAdapterItem(this, id.toString(), contentPayload)
