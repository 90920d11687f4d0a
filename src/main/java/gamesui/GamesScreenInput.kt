package gamesui

import com.norrivia.casino.feature.games.model.GamesState

/**
 * What the lobby screen is mapped from: the player's choices, the category the lobby was opened
 * with, and the items (CategoryTabUiState and GameItemUiState) of every category.
 */
data class GamesScreenInput(
    val state: GamesState,
    val categoryId: String?,
    val items: List<Any>,
)
