/*
 * Display state for a section preview, holding its game entries as an untyped list.
 */
package app.casino.section

data class SectionPreviewUiState(
    val gamesWrapperUiState: List<*>,
)
