package requests

import app.quavera.data.GamesRestManager
import com.norrivia.casino.data.model.games.ApiCasinoGame
import domain.GameDetailsApiClient
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A game request made on the games service once it is given, by [kind]: 3 the details of the game
 * whose game code (or id) is [key], from the service's games (NoSuchElementException when the
 * service lists no such game).
 */
class GameRequestFunction(
    private val apiClient: GameDetailsApiClient,
    private val kind: Int,
    private val key: String,
) : Function<Any, SingleSource<*>> {
    override fun apply(service: Any): SingleSource<*> = when (kind) {
        3 -> (service as GamesRestManager).getGames(null).map { games ->
            games.firstOrNull { it.gameCode == key } ?: games.firstOrNull { it.id == key }
                ?: throw NoSuchElementException("No game $key")
        }
        else -> Single.error<ApiCasinoGame>(IllegalArgumentException("No game request of kind $kind"))
    }
}
