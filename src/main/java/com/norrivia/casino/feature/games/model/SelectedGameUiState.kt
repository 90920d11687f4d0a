package com.norrivia.casino.feature.games.model

/**
 * A game that the player picked on a games screen: its id and name, the title of the category
 * (or section) it was picked in, and its image.
 */
data class SelectedGameUiState(
    val id: String?,
    val name: String?,
    val categoryTitle: CharSequence? = null,
    val imageUrl: String? = null,
)
