package adapter

import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

/** A row of this kind that binds [item], under [id] (the home list's section mappers build their rows so). */
fun AdapterItemType.asViewItem(item: Any?, id: String): CommonAdapterItem = CommonAdapterItem(this, id, item)

/** A spacer row of the height kind [space], under [id]. */
fun createSpaceItem(space: AdapterItemType, id: String): CommonAdapterItem = AdapterItemFactory.createSpacer(space, id)
