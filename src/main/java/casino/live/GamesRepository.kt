package casino.live

import app.quavera.data.GamesRestManager
import casinomodel.CasinoTable
import com.norrivia.casino.data.model.games.ApiCasinoGame
import com.norrivia.casino.data.model.games.ApiCasinoGameType
import com.norrivia.casino.data.model.quavera.ApiQuaveRaTable
import io.reactivex.rxjava3.core.Single

/**
 * Holds only the games REST manager: the live casino's games (the games service's games of the
 * live casino type) and their tables.
 */
class GamesRepository(
    val gamesRestManager: GamesRestManager,
) {

    /** The live casino's games, once for each subscription. */
    fun getGames(): Single<List<ApiCasinoGame>> = gamesRestManager.getGames(ApiCasinoGameType.LIVE_CASINO.key)

    /**
     * The tables of [games], in their order: each game is one table, its title the game's name
     * (its game code where it has none), all open until the services' status says otherwise.
     */
    fun loadTableStatuses(games: List<ApiCasinoGame>): Single<List<CasinoTable>> =
        Single.fromCallable {
            games.map { game ->
                QuaveRaRepository.mapTable(
                    ApiQuaveRaTable(
                        id = game.id,
                        title = game.name,
                        fallbackTitle = game.gameCode,
                        provider = game.provider,
                        category = game.categoryIds?.firstOrNull(),
                        gameType = game.type?.key,
                    )
                )
            }
        }
}
