/*
 * A section title to show, which may be null. isTop defaults to true.
 */
package section.ui

data class SectionTitleUiState(
    val title: CharSequence?,
    val isTop: Boolean = true,
)
