package gamesdata

import app.user.model.User
import category.GamesCategory
import com.norrivia.casino.data.model.games.ApiCasinoGame

/** What the category tabs and the games items are mapped from. */
data class GamesCategoriesData(
    val categories: List<GamesCategory>,
    val games: List<ApiCasinoGame>,
    val config: GamesConfig,
    val product: GamesProduct,
    val user: User,
)
