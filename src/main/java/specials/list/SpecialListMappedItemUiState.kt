package specials.list

/**
 * One row of the specials list as the specials mapper makes it (a competition header, a special,
 * an empty state...). The list screen state holds them in display order.
 */
interface SpecialListMappedItemUiState
