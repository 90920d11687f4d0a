package adapter

import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

/** A row of [viewType] that binds [data] under [id] (as [AdapterItemFactory.createAdapterItem]). */
fun createAdapterItem(viewType: AdapterItemType, data: Any?, id: String): CommonAdapterItem =
    AdapterItemFactory.createAdapterItem(viewType, data, id)

/**
 * A row of [viewType] that binds [data] under [id]; [flags] (the mappers' rank of the row) is not
 * read: the row keeps its place in the list it is added to (as [AdapterItemFactory.createSpacer]).
 */
fun createAdapterItemWithFlags(viewType: AdapterItemType, data: Any?, id: String, flags: Int): CommonAdapterItem =
    AdapterItemFactory.createSpacer(viewType, data, id, flags)
