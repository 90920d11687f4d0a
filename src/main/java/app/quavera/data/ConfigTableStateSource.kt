package app.quavera.data

import apiconfig.CasinoApiConfig
import casinoconfig.CasinoApiConfigProvider
import app.api2.OkHttpClientProvider
import app.api2.PlatformHeaderInterceptor
import app.api2.RxApiFactoryBase
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ConfigTableStateSource(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val clientSourceTypeInterceptor: PlatformHeaderInterceptor,
    val configProvider: CasinoApiConfigProvider,
    gson: Gson
) : RxApiFactoryBase(gson) {
    /**
     * Every client emitted rebuilds the API on quaveRaBaseUrl, so a connection change swaps the
     * API. Errors go to onApiError and end the Completable.
     */
    override fun createApi(config: Any): Completable {
        config as CasinoApiConfig
        return okHttpClientProvider
            .observeConnection()
            .createClient(clientSourceTypeInterceptor)
            .map { client -> buildApi(client, config.quaveRaBaseUrl, TableStateApi::class.java) }
            .flatMapCompletable { api -> updateApi(api) }
            .doOnError { error -> onApiError(error) }
    }

    /** The table-state API of the current config, once one is published. */
    @Suppress("UNCHECKED_CAST")
    fun restApi(): Single<TableStateApi> = firstConfig() as Single<TableStateApi>
}
