package gamesdata

import app.user.model.User
import category.GamesCategory
import com.norrivia.casino.data.model.games.ApiCasinoGame
import jackpot.JackpotsData

/** Everything the games list is mapped from: jackpots, categories, games, lobby settings, product. */
data class GamesListData(
    val jackpots: JackpotsData,
    val categories: List<GamesCategory>,
    val games: List<ApiCasinoGame>,
    val config: GamesConfig,
    val product: GamesProduct,
) {
    /** The player of the product. */
    val user: User
        get() = product.user
}
