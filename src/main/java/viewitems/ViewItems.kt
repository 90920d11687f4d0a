package viewitems

import com.norrivia.sport.core.adapters.AdapterItemType
import com.norrivia.core.list.CommonAdapterItem

/**
 * One row of a section-built list, named by what its view holder binds ([T]). The section mappers
 * build their rows with different factories ([sectionItem], adapter.AdapterItemFactory), so a row
 * is held as it was built; the list adapter reads each as a [CommonAdapterItem].
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias AdapterItemWrapper<T> = Any?

/** A row of [type] that binds [data], under [id]. */
fun sectionItem(type: AdapterItemType, data: Any?, id: String): CommonAdapterItem =
    CommonAdapterItem(type, id, data)

/** An empty spacer row of [type] under [id]. */
fun spaceItem(type: AdapterItemType, id: String): CommonAdapterItem =
    CommonAdapterItem(type, id, null)
