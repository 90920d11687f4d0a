package models

/**
 * The header of the home news section: its title and subtitle.
 */
data class NewsHeaderUiModel(
    val title: String,
    val subtitle: String,
)
