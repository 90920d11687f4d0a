package gamesinput

import app.user.model.User
import category.GamesCategory
import com.norrivia.casino.data.model.games.ApiCasinoGame
import com.norrivia.casino.feature.games.model.GamesState
import gamesdata.GamesConfig
import jackpot.JackpotsData
import potsdrop.PotsDropCountdownState

/** What GamesListMapper maps the jackpot part of the lobby from. */
data class GamesListMapperInput(
    val categories: List<GamesCategory>,
    val games: List<ApiCasinoGame>,
    val state: GamesState,
    val categoryId: String?,
    val config: GamesConfig,
    val user: User,
    val isLoggedOut: Boolean,
    val userId: String?,
    val jackpots: JackpotsData,
    val potsDrop: PotsDropCountdownState,
)
