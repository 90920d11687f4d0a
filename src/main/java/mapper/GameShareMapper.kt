package mapper

import com.norrivia.casino.data.model.games.ApiCasinoConfig
import com.norrivia.casino.data.model.games.ApiCasinoGame

/** What sharing a game sends: its name and the link of the game's page. */
data class GameShareData(
    val gameName: String?,
    val link: String,
)

/** Builds the share of a game: the app's casino link to the game's page (its path, else its id). */
class GameShareMapper(private val baseLink: String) {
    fun map(config: ApiCasinoConfig, game: ApiCasinoGame, externalGameId: String): GameShareData =
        GameShareData(game.name, baseLink.trimEnd('/') + "/casino/game/" + (game.path ?: externalGameId))
}
