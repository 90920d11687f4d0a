package app.adapter.factory

import adapter.AdapterItemFactory
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

/*
 * The row builders of the screen mappers of app.* (the same rows as [AdapterItemFactory] builds),
 * under the names and parameter names those mappers call them by.
 */

/** A row of [type] that binds [value], under the id [tag]. */
fun createItem(type: AdapterItemType, value: Any?, tag: String): CommonAdapterItem =
    AdapterItemFactory.createItem(type, value, tag)

/** A row of [type] that binds [data]; it takes the row kind's name as its id until [withTag] gives it one. */
fun createData(type: AdapterItemType, data: Any?): CommonAdapterItem = AdapterItemFactory.create(type, data)

/** An empty row of [type] (a space, a divider) under the id [tag]: it binds no data. */
fun createSpacer(type: AdapterItemType, tag: String): CommonAdapterItem = AdapterItemFactory.createSpacer(type, tag)

/** This row under the id [tag]. */
fun CommonAdapterItem.withTag(tag: String): CommonAdapterItem = AdapterItemFactory.withTag(this, tag)
