package adapter

import com.norrivia.core.list.CommonAdapterItem

/**
 * A row of a list as the list mappers build it: the common adapter item (its kind, its stable id
 * and the data its view holder binds). The type argument names the data the row binds; the rows
 * keep it as [CommonAdapterItem.data].
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias AdapterItem<T> = CommonAdapterItem
