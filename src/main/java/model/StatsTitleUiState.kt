package model

/**
 * The title of a stats category.
 */
data class StatsTitleUiState(
    val title: CharSequence,
)
