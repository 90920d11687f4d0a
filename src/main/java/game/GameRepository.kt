package game

import com.norrivia.casino.data.model.games.ApiCasinoGame
import games.GamesManager
import io.reactivex.rxjava3.core.Single

/** The casino games of the lobby, looked up by their external id. */
class GameRepository(private val gamesManager: GamesManager) {

    /** The game with [externalGameId] from the current games list; an error when it isn't listed. */
    fun getGame(externalGameId: String): Single<ApiCasinoGame> =
        gamesManager.observeGames(null)
            .firstOrError()
            .map { games ->
                games.firstOrNull { it.id == externalGameId }
                    ?: throw NoSuchElementException("No game $externalGameId")
            }
}
