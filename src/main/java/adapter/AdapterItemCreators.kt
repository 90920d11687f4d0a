package adapter

import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

// AdapterItemFactory's rows as top-level functions, where the soccer head-to-head's mappers import them.

/** A row of [itemViewType] binding [uiModel] under [key]. */
fun createItem(itemViewType: AdapterItemType, uiModel: Any?, key: String): CommonAdapterItem =
    AdapterItemFactory.createItem(itemViewType, uiModel, key)

/** A space row of [type] under [key]. */
fun createSpace(type: AdapterItemType, key: String): CommonAdapterItem = AdapterItemFactory.createSpace(type, key)
