package app.adapter

import com.norrivia.core.list.CommonAdapterItem

/**
 * A row of a list as the screen mappers of app.* build it: the common adapter item (its kind, its
 * stable id and the data its view holder binds), the same row as [adapter.AdapterItem].
 */
typealias AdapterItem = CommonAdapterItem
