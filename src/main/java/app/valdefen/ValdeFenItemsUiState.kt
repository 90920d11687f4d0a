/*
 * Wraps a mixed list of adapter items, typed as Any.
 */
package app.valdefen

data class ValdeFenItemsUiState(
    val adapterItemsWrapper: List<Any>,
)
