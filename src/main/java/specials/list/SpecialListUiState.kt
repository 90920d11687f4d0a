/*
 * Immutable state wrapping the mapped special items; data-class equality compares the whole list.
 */
package specials.list

data class SpecialListUiState(
    val specialList: List<SpecialListMappedItemUiState>,
)
