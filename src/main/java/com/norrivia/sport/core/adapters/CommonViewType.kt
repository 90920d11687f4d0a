package com.norrivia.sport.core.adapters

/**
 * Row kinds that every legacy stats list can show besides its own: vertical spaces of a fixed
 * height ([heightDp]), a small divider, and the rounded top and bottom edges of a card list.
 * Adapters register these after their own view types.
 */
enum class CommonViewType(val heightDp: Int) : AdapterItemType, AdapterViewType {
    SPACE_4(4),
    SPACE_12(12),
    SPACE_16(16),
    DIVIDER_SMALL(1),
    LIST_TOP_NO_BORDER(8),
    LIST_END_NO_BORDER(8),
}
