package models

/**
 * The "see all news" row closing the home news section: its label.
 */
data class NewsMoreUiModel(val text: String)
