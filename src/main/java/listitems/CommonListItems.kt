package listitems

import com.norrivia.sport.core.adapters.AdapterItemType
import com.norrivia.core.list.CommonAdapterItem

/** The rows that every list mixes into its own (spaces, dividers) and its own rows by kind. */
object CommonListItems {

    /**
     * A row of [type] with [data] under [id]; [count] rows share the id when above 1 (each gets its
     * index after the id).
     */
    fun createItem(type: AdapterItemType, data: Any?, id: String, count: Int): CommonAdapterItem =
        CommonAdapterItem(type, if (count > 1) "${id}_$count" else id, data)
}
