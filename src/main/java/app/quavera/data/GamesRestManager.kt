package app.quavera.data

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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The casino games calls at the app's back-end address (the remote-config base URL); the service
 * is built again when that address changes. Each call is a Single that asks the service once per
 * subscription.
 */
class GamesRestManager(
    private val settings: RemoteConfigSettings,
    private val httpClient: OkHttpClient,
    private val gson: Gson,
) {
    private var service: CasinoGamesService? = null
    private var serviceBaseUrl: String? = null

    @Synchronized
    fun service(): CasinoGamesService {
        val baseUrl = settings.current.baseUrl
        service?.let { if (serviceBaseUrl == baseUrl) return it }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(CasinoGamesService::class.java)
            .also {
                service = it
                serviceBaseUrl = baseUrl
            }
    }

    fun getConfig(): Single<ApiCasinoConfig> = rxSingle { service().getConfig() }

    fun getCategories(vertical: String?): Single<List<ApiCasinoCategory>> =
        rxSingle { service().getCategories(vertical).categories.orEmpty() }

    fun getGames(vertical: String?): Single<List<ApiCasinoGame>> =
        rxSingle { service().getGames(vertical).games.orEmpty() }

    fun getJackpots(): Single<List<ApiCategoryJackpot>> =
        rxSingle { service().getJackpots().jackpots.orEmpty() }

    fun launchGame(request: ApiLaunchGameRequest): Single<ApiLaunchGameResponse> =
        rxSingle { service().launchGame(request) }
}
