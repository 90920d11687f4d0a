package casinoremote

import com.norrivia.casino.data.model.games.ApiCasinoCategory
import com.norrivia.casino.data.model.games.ApiCasinoGame
import com.norrivia.casino.data.model.launchgame.ApiLaunchGameRequest
import io.reactivex.rxjava3.core.Single
import network.ApiResponse

/** The casino games service's calls. */
interface CasinoGamesApi {
    /** The lobby's categories with their games ([apiVersion]: "api/v1" or "api/v2"; [gameType]: null for all). */
    fun getCategories(apiVersion: String, lobbyId: String?, gameType: String?, useV2Api: Boolean): Single<List<ApiCasinoCategory>>

    /** A game's details, for a lobby split by game type. */
    fun getGameDetailsByType(siteCode: String?, gameId: String): Single<ApiCasinoGame>

    fun getGameDetails(siteCode: String?, gameId: String): Single<ApiCasinoGame>

    /** Launches a game at [url]; the answer's body is the launch's data. */
    fun launchGame(url: String, request: ApiLaunchGameRequest): Single<ApiResponse>
}
