package gamesui

import category.GamesCategory
import com.norrivia.casino.data.model.games.ApiCasinoGame
import ixvivel.GameSelectionWrapper

/** What the lobby's items are mapped from. */
data class GamesUiInput(
    val games: List<ApiCasinoGame>,
    val baseUrl: String,
    val currency: String,
    val jackpotsEnabled: Boolean,
    val selectedFeedGame: GameSelectionWrapper?,
    val isLoggedOut: Boolean,
    val userId: String?,
    val categories: List<GamesCategory>,
)
