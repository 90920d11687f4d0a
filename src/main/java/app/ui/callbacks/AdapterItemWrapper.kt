package app.ui.callbacks

import com.norrivia.core.list.CommonAdapterItem

/**
 * One row of a list as the table mappers build it: a [CommonAdapterItem] (its kind, id and data).
 * The type argument names the data's type for the reader only.
 */
@Suppress("unused")
typealias AdapterItemWrapper<T> = CommonAdapterItem
