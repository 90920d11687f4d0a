package com.norrivia.sport.core.adapters

/**
 * One row of a [BaseAdapter]: its [viewType] (the adapter's view type enum entry, whose ordinal is
 * the RecyclerView view type), the [data] that the row's holder binds, and a stable [id] for the
 * row (the adapters with stable ids report it, so a row keeps its view across updates).
 */
data class ViewHolderWrapper(
    val viewType: Enum<*>,
    val data: Any?,
    val id: Long = (viewType.name.hashCode().toLong() shl 32) xor (data?.hashCode()?.toLong() ?: 0L),
)
