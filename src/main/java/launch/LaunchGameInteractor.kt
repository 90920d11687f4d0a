package launch

import app.quavera.data.GamesRestManager
import com.norrivia.casino.data.model.games.ApiCasinoConfig
import com.norrivia.casino.data.model.launchgame.ApiLaunchGameRequest
import com.norrivia.casino.data.model.launchgame.ApiLaunchGameResponse
import game.GameRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** Launches casino games through the games service, and gives the lobby settings and games. */
class LaunchGameInteractor(
    private val restManager: GamesRestManager,
    val gameRepository: GameRepository,
) {
    /** The lobby settings, asked for once per subscription. */
    val configObservable: Observable<ApiCasinoConfig>
        get() = restManager.getConfig().toObservable()

    /** The launch of [request]: the game page's URL and headers. */
    fun launchGame(request: ApiLaunchGameRequest): Single<ApiLaunchGameResponse> = restManager.launchGame(request)
}
