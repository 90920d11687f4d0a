package gamesinteractor

import app.user.model.User
import appbar.GamesAppBarInput
import category.GamesCategory
import com.norrivia.casino.data.model.games.ApiCasinoGame
import gamesdata.GamesCategoriesData
import gamesdata.GamesConfig
import gamesdata.GamesListData
import gamesdata.GamesProduct
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function5
import jackpot.JackpotsData

/** The combiners of the lobby's streams. */
object GamesCombiners {

    /** Product, player and settings to the app bar's input. */
    @JvmField
    val appBar = Function3<GamesProduct, User, GamesConfig, GamesAppBarInput> { product, user, config ->
        GamesAppBarInput(product, user, config)
    }

    /** Jackpots, categories, games, settings and product to the games list's data. */
    @JvmField
    val games = Function5<JackpotsData, List<GamesCategory>, List<ApiCasinoGame>, GamesConfig, GamesProduct, GamesListData> {
            jackpots, categories, games, config, product ->
        GamesListData(jackpots, categories, games, config, product)
    }
}

/** Categories, games, settings, product and player to the tabs' and items' data. */
class CategoriesCombiner private constructor() :
    Function5<List<GamesCategory>, List<ApiCasinoGame>, GamesConfig, GamesProduct, User, GamesCategoriesData> {

    override fun apply(
        categories: List<GamesCategory>,
        games: List<ApiCasinoGame>,
        config: GamesConfig,
        product: GamesProduct,
        user: User,
    ): GamesCategoriesData = GamesCategoriesData(categories, games, config, product, user)

    companion object {
        @JvmField
        val instance = CategoriesCombiner()
    }
}
