package app.quavera.data

import apiconfig.CasinoApiConfig
import apiconfig.CasinoApiConfigProvider
import app.api2.OkHttpClientProvider
import app.api2.PlatformHeaderInterceptor
import app.api2.RxApiFactoryBase
import com.google.gson.Gson

class ConfigTableStateSource(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val clientSourceTypeInterceptor: PlatformHeaderInterceptor,
    private val configProvider: CasinoApiConfigProvider,
    gson: Gson
) : RxApiFactoryBase<CasinoApiConfig>(gson) {
    /**
     * Every client emitted rebuilds the API on quaveRaBaseUrl, so a connection change swaps the
     * API. Errors go to onApiError and end the Completable.
     */
    override fun createApi(config: CasinoApiConfig) = okHttpClientProvider
        .observeConnection()
        .createClient(clientSourceTypeInterceptor)
        .map { client -> buildApi(client, config.quaveRaBaseUrl) }
        .flatMapCompletable { api -> updateApi(api) }
        .doOnError { error -> onApiError(error) }
}
