/*
 * A see-more label, which may be null, with untyped arguments for it.
 */
package section.ui

data class SeeMoreUiState(
    val title: CharSequence?,
    val argsData: Any?,
)
