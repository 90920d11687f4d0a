package app.quavera.data

import apiconfig.CasinoApiConfig
import app.api2.OkHttpClientProvider
import app.api2.PlatformHeaderInterceptor
import app.api2.RxApiFactoryBase
import casinoconfig.CasinoApiConfigProvider
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The bingo service's REST API ([BingoApi]), built on the casino config's bingo address
 * (bingoBaseUrl) like the live casino's table-state API ([ConfigTableStateSource]): every config
 * given to updateConfig, and every new connection, builds it again.
 */
class BingoRestManager(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val clientSourceTypeInterceptor: PlatformHeaderInterceptor,
    val configProvider: CasinoApiConfigProvider,
    gson: Gson,
) : RxApiFactoryBase(gson) {

    override fun createApi(config: Any): Completable {
        config as CasinoApiConfig
        return okHttpClientProvider
            .observeConnection()
            .createClient(clientSourceTypeInterceptor)
            .map { client -> buildApi(client, config.bingoBaseUrl ?: config.apiBaseUrl, BingoApi::class.java) }
            .flatMapCompletable { api -> updateApi(api) }
            .doOnError { error -> onApiError(error) }
    }

    /** The bingo API of the current config, once one is published. */
    @Suppress("UNCHECKED_CAST")
    fun restApi(): Single<BingoApi> = firstConfig() as Single<BingoApi>

    /** The rooms' address for the current config's country: `api/{country}/pragmatic/v2/bingo`. */
    fun roomsUrl(): String {
        val config = requireConfig() as CasinoApiConfig
        return (config.bingoBaseUrl ?: config.apiBaseUrl) + "api/" + config.countryCode.orEmpty() + "/pragmatic/v2/bingo"
    }
}
