/*
 * Pairs a section's header display state with the display state of its preview items.
 */
package app.casino.section

data class SectionWrapperUiState(
    val headerUiState: SectionHeaderUiState,
    val itemsUiState: SectionPreviewUiState,
)
