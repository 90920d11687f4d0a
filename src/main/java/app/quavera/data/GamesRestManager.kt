/*
 * Wraps each suspend call of CasinoGamesService in an RxJava Single through rxSingle, so nothing
 * is sent until subscription and each subscription sends its own request. List calls unwrap the
 * response's list, turning a null list into an empty one; config and launch return the response
 * unchanged. Exceptions from the call reach the Single's onError.
 */
package app.quavera.data

import bannersource.ContentServiceFactory
import com.google.gson.Gson
import com.norrivia.casino.data.model.games.ApiCasinoCategory
import com.norrivia.casino.data.model.games.ApiCasinoConfig
import com.norrivia.casino.data.model.games.ApiCasinoGame
import com.norrivia.casino.data.model.games.ApiCategoryJackpot
import com.norrivia.casino.data.model.launchgame.ApiLaunchGameRequest
import com.norrivia.casino.data.model.launchgame.ApiLaunchGameResponse
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import okhttp3.OkHttpClient
import remoteconfig.RemoteConfigSettings

/**
 * The casino games calls at the app's back-end address (the remote-config base URL); the service
 * is built again when that address changes. Each call is a Single that asks the service once per
 * subscription.
 */
class GamesRestManager(
    settings: RemoteConfigSettings,
    httpClient: OkHttpClient,
    gson: Gson,
) {
    private val factory = ContentServiceFactory(settings, httpClient, gson, CasinoGamesService::class.java)

    /**
     * Called inside each rxSingle block instead of being stored in a field, so every subscription
     * uses whatever service the factory holds at that moment.
     */
    private fun service(): CasinoGamesService = factory.service()

    fun getConfig(): Single<ApiCasinoConfig> = rxSingle { service().getConfig() }

    /**
     * A response whose categories field is null yields an empty list rather than an error.
     */
    fun getCategories(vertical: String?): Single<List<ApiCasinoCategory>> =
        rxSingle { service().getCategories(vertical).categories.orEmpty() }

    fun getGames(vertical: String?): Single<List<ApiCasinoGame>> =
        rxSingle { service().getGames(vertical).games.orEmpty() }

    fun getRecentlyPlayed(): Single<List<ApiCasinoGame>> =
        rxSingle { service().getRecentlyPlayed().games.orEmpty() }

    fun getJackpots(): Single<List<ApiCategoryJackpot>> =
        rxSingle { service().getJackpots().jackpots.orEmpty() }

    /**
     * A POST, so each resubscription, for example a retry, sends the launch request again.
     */
    fun launchGame(request: ApiLaunchGameRequest): Single<ApiLaunchGameResponse> =
        rxSingle { service().launchGame(request) }
}
