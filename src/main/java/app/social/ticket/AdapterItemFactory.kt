package app.social.ticket

import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

/** Builds the rows of the social ticket lists, as adapter.AdapterItemFactory does for the other lists. */
object AdapterItemFactory {

    /** A row of [viewType] that binds [dataModel], under [itemId]. */
    @JvmStatic
    fun create(viewType: AdapterItemType, dataModel: Any?, itemId: String): CommonAdapterItem =
        adapter.AdapterItemFactory.createItem(viewType, dataModel, itemId)

    /** A spacer row of [type] under [id]. */
    @JvmStatic
    fun createSpacer(type: AdapterItemType, payload: Any?, id: String, priority: Int): CommonAdapterItem =
        adapter.AdapterItemFactory.createSpacer(type, payload, id, priority)
}
