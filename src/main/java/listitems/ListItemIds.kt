package listitems

import com.norrivia.core.list.CommonAdapterItem

/** Adds [item] to [items] under the id [prefix] followed by [index] (e.g. "bonusTitle0"). */
fun addWithId(prefix: String, index: Int, item: CommonAdapterItem, items: MutableList<Any>) {
    items.add(item.copy(id = "$prefix$index"))
}
