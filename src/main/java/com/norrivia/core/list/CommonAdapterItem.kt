package com.norrivia.core.list

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * One row of a list: its kind ([type], whose ordinal is the view type), a stable [id] for diffing,
 * and the [data] its view holder binds (none for spaces and dividers). The list adapters read the
 * kind as [itemType] and the data as [uiState] or [item] too.
 */
data class CommonAdapterItem(
    val type: AdapterItemType,
    val id: String,
    val data: Any? = null,
) {
    /** [type], as the list adapters read it. */
    val itemType: AdapterItemType
        get() = type

    /** [data], as the view holders bind it. */
    val uiState: Any?
        get() = data

    /** [type], as the table mappers read it. */
    val viewType: AdapterItemType
        get() = type

    /** [data], as the item matchers read it. */
    val item: Any?
        get() = data

    /** [data], as the friend rows' matcher reads it. */
    val payload: Any?
        get() = data

    /** What a row is taken for by the rows that find themselves in their adapter: its [data], else its [type]. */
    val adapterType: Any
        get() = data ?: type
}
