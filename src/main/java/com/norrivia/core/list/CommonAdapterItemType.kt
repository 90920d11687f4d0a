package com.norrivia.core.list

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * Row kinds that every list can mix into its own: empty vertical spaces of [heightDp] and a
 * one-pixel divider. Lists skip these rows when they count or log their real items.
 */
enum class CommonAdapterItemType(val heightDp: Int) : AdapterItemType {
    SPACE_2(2),
    SPACE_4(4),
    SPACE_6(6),
    SPACE_8(8),
    SPACE_10(10),
    SPACE_12(12),
    SPACE_14(14),
    SPACE_16(16),
    SPACE_18(18),
    SPACE_20(20),
    SPACE_24(24),
    SPACE_60(60),
    DIVIDER(1),
}
