package com.norrivia.core.list

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * One row of a list: its kind ([type], whose ordinal is the view type), a stable [id] for diffing,
 * and the [data] its view holder binds (none for spaces and dividers).
 */
data class CommonAdapterItem(
    val type: AdapterItemType,
    val id: String,
    val data: Any? = null,
)
