package adapter

import com.norrivia.sport.core.adapters.AdapterItemType
import com.norrivia.core.list.CommonAdapterItem

/**
 * The list rows in the mappers' chained form (the soccer standings): a row of this kind that
 * binds [data]; its id is given next with [withId].
 */
fun AdapterItemType.toAdapterItem(data: Any?): CommonAdapterItem = CommonAdapterItem(this, "", data)

/** A space row of this kind (a spacing of the list) under [id]. */
fun AdapterItemType.toSpaceItem(id: String): CommonAdapterItem = CommonAdapterItem(this, id, null)

/** This row under [id]. */
fun CommonAdapterItem.withId(id: String): CommonAdapterItem = copy(id = id)

/**
 * This row spanning the whole width of a grid list ([fullSpan]); the standings' list has one
 * column, where every row does, so the row is kept as it is.
 */
fun CommonAdapterItem.withFullSpan(@Suppress("UNUSED_PARAMETER") fullSpan: Boolean): CommonAdapterItem = this
