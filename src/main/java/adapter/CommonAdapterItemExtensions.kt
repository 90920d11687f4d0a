package adapter

import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

/** A row of this kind (a space, a divider, or a data row) that binds [data], under [id]. */
fun AdapterItemType.toCommonAdapterItem(data: Any? = null, id: String): CommonAdapterItem =
    AdapterItemFactory.toCommonAdapterItem(this, data, id)
