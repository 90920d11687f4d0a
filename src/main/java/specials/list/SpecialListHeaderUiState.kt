/*
 * Immutable value carrying a single title string, with data-class equality and copy.
 */
package specials.list

data class SpecialListHeaderUiState(
    val title: String,
)
