package app.app.delegate

import adapter.AdapterItemFactory
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

/** Rows of the social lists that repeat once per entry, with an id made of a prefix and the entry's id. */
object ListHasher {

    /** A spacer row of [type] before the entry [id], under the id [prefix] + [id]. */
    @JvmStatic
    fun spacer(prefix: String, id: String, type: AdapterItemType, payload: Any?, priority: Int): CommonAdapterItem =
        AdapterItemFactory.createSpacer(type, payload, prefix + id, priority)

    /** Adds [item] to [items] under the id [prefix] + [index], the entry's place in its list. */
    @JvmStatic
    fun addIndexed(prefix: String, index: Int, item: CommonAdapterItem, items: MutableList<CommonAdapterItem>) {
        items += AdapterItemFactory.withId(item, prefix + index)
    }
}
