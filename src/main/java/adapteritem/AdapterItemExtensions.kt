package adapteritem

import adapter.AdapterItemFactory
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

/** A row of this kind that binds [data], under [id]. */
fun AdapterItemType.toAdapterItem(data: Any? = null, id: String): CommonAdapterItem =
    AdapterItemFactory.createItem(this, data, id)

/** A row of this kind that binds [data], under the row kind's own name as its id. */
fun AdapterItemType.toAdapterItemWithDefaultKey(data: Any? = null): CommonAdapterItem =
    AdapterItemFactory.createItem(this, data)
